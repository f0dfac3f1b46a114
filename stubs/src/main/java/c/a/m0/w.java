// Stand-in for the Facebook SDK's LoginManager (shrunk name c.a.m0.w): turns a FacebookActivity result into callback calls.
package c.a.m0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import c.a.k_2;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.Map;

public final class w {
    private static final w INSTANCE = new w();

    public static w a() {
        return INSTANCE;
    }

    public static boolean b(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    // Logs a finished login: no analytics here.
    public void c(Context context, p.e_2.b code, Map<String, String> extras, Exception e, boolean tried, p.d_2 request) {
    }

    // Result extras as listed in com.facebook.FacebookActivity; a null callback (the static one) has nothing to tell.
    boolean d(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (callback == null) {
            return true;
        }
        String error = data == null ? null : data.getStringExtra("error_message");
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_CANCELED && error == null) {
            callback.onCancel();
        } else if (resultCode == Activity.RESULT_OK && error == null && token != null) {
            callback.onSuccess(new LoginResult(new AccessToken(token, data.getStringExtra("user_id"))));
        } else {
            callback.onError(new k_2(error != null ? error : "Login failed: no access token in the result"));
        }
        return true;
    }
}
