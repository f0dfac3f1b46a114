// Stand-in for Google's GoogleSignInClient: plain, holds the context and options.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignInClient {
    private final Context applicationContext;
    private final GoogleSignInOptions apiOptions;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        applicationContext = context;
        apiOptions = options;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public GoogleSignInOptions getApiOptions() {
        return apiOptions;
    }

    // The implementation mode (1-based); 4 takes the plain sign-in intent.
    // Private and obfuscated in the library itself, so kept under its shrunk name.
    public int c() {
        return 4;
    }
}
