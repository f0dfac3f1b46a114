// Stand-in for the Facebook SDK's FacebookSdk: logging behaviours, application id and context.
package com.facebook;

import android.content.Context;

import com.facebook.internal.Validate;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FacebookSdk {
    private static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();
    private static volatile String applicationId;
    private static Context applicationContext;

    // Called by com.facebook.internal.FacebookInitProvider at start-up.
    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static Set<LoggingBehavior> getLoggingBehaviors() {
        synchronized (loggingBehaviors) {
            return Collections.unmodifiableSet(new HashSet<>(loggingBehaviors));
        }
    }

    public static Context getApplicationContext() {
        Validate.sdkInitialized();
        return applicationContext;
    }

    /**
     * applicationId is never assigned in this stub, so this returns null, whereas the SDK's
     * sdkInitialize loads it from the app's manifest metadata.
     */
    public static String getApplicationId() {
        Validate.sdkInitialized();
        return applicationId;
    }

    // App events are never logged here.
    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }
}
