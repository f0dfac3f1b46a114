// Stand-in for the Facebook SDK's Validate.
package com.facebook.internal;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

public final class Validate {
    public static void sdkInitialized() {
        if (!FacebookSdk.isInitialized()) {
            // This throws a plain FacebookException, whereas the SDK throws its subclass
            // FacebookSdkNotInitializedException.
            throw new FacebookException("The SDK has not been initialized.");
        }
    }

    public static void notNull(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
