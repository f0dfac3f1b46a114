// Stand-in for the Facebook SDK's LoginManager: turns a FacebookActivity result into callback calls.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Map;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public static boolean isPublishPermission(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    // Logs a finished login: no analytics here. Private in the SDK (logCompleteLogin), so kept under its shrunk name.
    public void c(Context context, LoginClient.Result.Code code, Map<String, String> extras, Exception e, boolean tried,
            LoginClient.Request request) {
    }

    // Result extras as listed in com.facebook.FacebookActivity; a null callback (the static one) has nothing to tell.
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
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
            callback.onError(new FacebookException(error != null ? error : "Login failed: no access token in the result"));
        }
        return true;
    }
}
