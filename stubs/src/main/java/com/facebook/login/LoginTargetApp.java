// Stand-in for the Facebook SDK's LoginTargetApp.
package com.facebook.login;

public enum LoginTargetApp {
    /**
     * The SDK also has INSTAGRAM.
     */
    FACEBOOK("facebook");

    private final String targetApp;

    LoginTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    @Override
    public String toString() {
        return targetApp;
    }
}
