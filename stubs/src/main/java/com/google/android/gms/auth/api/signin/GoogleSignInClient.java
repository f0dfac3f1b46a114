// Stand-in for Google's GoogleSignInClient: plain, holds the context and options.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignInClient {
    public final Context a_4;
    public final GoogleSignInOptions d;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        a_4 = context;
        d = options;
    }

    // The implementation mode (1-based); 4 takes the plain sign-in intent.
    public int c() {
        return 4;
    }
}
