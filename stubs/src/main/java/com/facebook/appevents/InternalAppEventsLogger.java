// Stand-in for the Facebook SDK's InternalAppEventsLogger: no analytics here.
package com.facebook.appevents;

import android.os.Bundle;

public final class InternalAppEventsLogger {
    // Private in the SDK (loggerImpl, a package-private AppEventsLoggerImpl), so kept under its shrunk name.
    public a a_4;

    // Stands in for the SDK's package-private AppEventsLoggerImpl; f is its logEventImplicitly.
    public static final class a {
        public void f(String eventName, Double valueToSum, Bundle parameters) {
        }
    }
}
