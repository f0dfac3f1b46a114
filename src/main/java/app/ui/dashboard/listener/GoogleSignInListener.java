/*
 * Click handler that launches Google sign-in from the dashboard. It takes the activity's
 * googleSignInClient, picks one of three sign-in intents from the value of client.c(), and starts
 * it for a result with request code 101. A launch failure is shown through the activity's
 * showError instead of propagating.
 */
package app.ui.dashboard.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.game.mafiaboss.ui.dashboard.DashboardActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public GoogleSignInListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DashboardActivity activity = this.activity;
        com.google.android.gms.auth.api.signin.GoogleSignInClient client = activity.googleSignInClient;
        // This throws when googleSignInClient was never assigned, before any intent is built.
        if (client == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
            throw null;
        }
        // Pick the sign-in intent for the available implementation
        Context context = client.getApplicationContext();
        int mode = client.c();
        // Worked mapping: c() of 3 gives index 2 and the fallback intent with the APPAUTH_SIGN_IN
        // action, and 4 gives index 3 and the plain intent. Any other non-zero value, such as 1,
        // gets the NO_IMPL action, and 0 throws.
        int modeIndex = mode - 1;
        if (mode == 0) {
            throw null;
        }
        Intent intent;
        if (modeIndex != 2) {
            if (modeIndex != 3) {
                GoogleSignInOptions options = client.getApiOptions();
                c.d.a.c.b.a.d.c.m.a.a("getNoImplementationSignInIntent()");
                intent = c.d.a.c.b.a.d.c.m.a(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = c.d.a.c.b.a.d.c.m.a(context, client.getApiOptions());
            }
        } else {
            GoogleSignInOptions options = client.getApiOptions();
            c.d.a.c.b.a.d.c.m.a.a("getFallbackSignInIntent()");
            intent = c.d.a.c.b.a.d.c.m.a(context, options);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        try {
            activity.startActivityForResult(intent, 101);
        } catch (Exception e) {
            kotlin.jvm.internal.Intrinsics.stringPlus("performLogin error: ", e.getMessage());
            activity.showError(e.getMessage());
        }
    }
}
