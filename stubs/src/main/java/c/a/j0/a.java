// Stand-in for the Facebook SDK's LoginLogger provider (shrunk name c.a.j0.a): no analytics here, so no logger.
// In the SDK it is LoginManager's private nested LoginLoggerHolder, so it has no public name.
package c.a.j0;

import android.content.Context;

import com.facebook.login.LoginLogger;

public final class a {
    public static LoginLogger a(Context context) {
        return null;
    }
}
