// Stand-in for the Facebook SDK's CrashShieldHandler: nothing is shielded, throwables are dropped.
package com.facebook.internal.instrument.crashshield;

public final class CrashShieldHandler {
    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Throwable e, Object o) {
    }
}
