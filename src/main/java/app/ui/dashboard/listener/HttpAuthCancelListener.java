/*
 * Cancel handler for an HTTP authentication dialog. It cancels the pending WebView auth request
 * when a handler was supplied, then always closes the dialog, so a null handler still lets the
 * dialog be dismissed.
 */
package app.ui.dashboard.listener;

import android.app.Dialog;
import android.view.View;
import android.webkit.HttpAuthHandler;

public final class HttpAuthCancelListener implements View.OnClickListener {
    public final HttpAuthHandler authHandler;
    public final Dialog dialog;

    public HttpAuthCancelListener(HttpAuthHandler authHandler, Dialog dialog) {
        this.authHandler = authHandler;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        HttpAuthHandler authHandler = this.authHandler;
        Dialog dialog = this.dialog;
        if (authHandler != null) {
            authHandler.cancel();
        }
        dialog.dismiss();
    }
}
