/*
 * Receives the result of a Facebook login for the dashboard activity. On success it builds a
 * sign-up URL on the game site that carries the account's user id and access token as query
 * parameters, then loads it in the dashboard's WebView so the site completes the sign-up. A cancel
 * does nothing, and an error's message goes to the activity's showError.
 */
package app.ui.dashboard.listener;

import android.net.Uri;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.game.mafiaboss.R;
import com.game.mafiaboss.ui.dashboard.DashboardActivity;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final DashboardActivity activity;

    public FacebookLoginCallback(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult result) {
        // Sign up on the site with the Facebook account, as the Google result does.
        AccessToken token = result.getAccessToken();
        // appendQueryParameter percent-encodes each value, so an id or token containing reserved
        // characters reaches the site intact.
        Uri uri = Uri.parse("https://www.webgame.example/index.php?file=u-mobfbsignup").buildUpon()
                .appendQueryParameter("facebook_id", token.getUserId())
                .appendQueryParameter("access_token", token.getToken())
                .build();
        WebView webView = activity.findViewById(R.id.webView);
        webView.loadUrl(uri.toString());
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        activity.showError(error.getMessage());
    }
}
