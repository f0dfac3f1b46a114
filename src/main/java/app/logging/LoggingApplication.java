package app.logging;

import android.app.Application;

/**
 * Hands the log store its context.
 */
public final class LoggingApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LogStore.init(this);
    }
}
