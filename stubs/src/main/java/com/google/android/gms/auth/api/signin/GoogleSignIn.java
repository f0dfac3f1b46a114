// Stand-in for Google's GoogleSignIn, plain: a result intent holds the account as String extras "id", "email", "displayName", "givenName", "familyName"; without "id" the sign-in failed.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Bundle extras = data.getExtras();
        if (extras == null || extras.getString("id") == null) {
            return new Task<>(null, new ApiException(12500, "no account in the result"));
        }
        return new Task<>(new GoogleSignInAccount(extras), null);
    }
}
