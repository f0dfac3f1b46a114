// Stand-in for the Facebook SDK's LoginLogger: never made here (c.a.j0.a gives none).
package com.facebook.login;

import android.os.Bundle;

import com.facebook.appevents.InternalAppEventsLogger;

public final class LoginLogger {
    // Private or package-private in the SDK (logger, facebookVersion, newAuthorizationLoggingBundle), so kept under their shrunk names.
    public InternalAppEventsLogger b;
    public String d;

    public static Bundle b(String authId) {
        return new Bundle();
    }
}
