/*
 * Passes the WebView's load progress, a value from 0 to 100, to the progressBar view of the
 * dashboard activity it was built with. The bar is looked up by id on every callback, so the
 * activity must already have set its content view.
 */
package app.ui.dashboard;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.game.mafiaboss.R;
import com.game.mafiaboss.ui.dashboard.DashboardActivity;

/**
 * Shows the page's load progress in the dashboard's progress bar.
 */
public final class DashboardWebChromeClient extends WebChromeClient {
    public final DashboardActivity activity;

    public DashboardWebChromeClient(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        progressBar.setProgress(newProgress);
    }
}
