// Stand-in for Google's sign-in intent maker (shrunk name c.d.a.c.b.a.d.c.m) and its logger.
// An internal class that play-services-auth itself ships obfuscated (zbm/zzh-like), so it has no sure public name.
package c.d.a.c.b.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class m {
    public static final Logger a = new Logger();

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(context, SignInHubActivity.class);
    }

    public static final class Logger {
        public void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }
}
