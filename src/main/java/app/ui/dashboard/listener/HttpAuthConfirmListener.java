/*
 * Confirm handler for an HTTP authentication dialog that passes the typed username and password to
 * the WebView's auth handler and then closes the dialog.
 */
package app.ui.dashboard.listener;

import android.app.Dialog;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;

public final class HttpAuthConfirmListener implements View.OnClickListener {
    public final HttpAuthHandler authHandler;
    public final EditText usernameField;
    public final EditText passwordField;
    public final Dialog dialog;

    public HttpAuthConfirmListener(
            HttpAuthHandler authHandler,
            EditText usernameField,
            EditText passwordField,
            Dialog dialog
    ) {
        this.authHandler = authHandler;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        HttpAuthHandler authHandler = this.authHandler;
        EditText usernameField = this.usernameField;
        EditText passwordField = this.passwordField;
        Dialog dialog = this.dialog;
        if (authHandler != null) {
            // Field text is sent as typed, with no trimming, so empty fields send empty strings. A
            // null handler skips this step, but the dialog still closes.
            authHandler.proceed(usernameField.getText().toString(), passwordField.getText().toString());
        }
        dialog.dismiss();
    }
}
