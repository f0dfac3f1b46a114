// Stand-in for Google's GoogleSignInAccount: reads the account from a result's extras (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.os.Bundle;

public class GoogleSignInAccount {
    private final Bundle extras;

    GoogleSignInAccount(Bundle extras) {
        this.extras = extras;
    }

    public String getId() {
        return extras.getString("id");
    }

    public String getEmail() {
        return extras.getString("email");
    }

    public String getDisplayName() {
        return extras.getString("displayName");
    }

    public String getGivenName() {
        return extras.getString("givenName");
    }

    public String getFamilyName() {
        return extras.getString("familyName");
    }
}
