/*
 * Runnable that opens DashboardActivity from the splash screen and then finishes the splash
 * activity, so the back button does not lead back to it.
 */
package app.ui.dashboard.listener;

import android.content.Intent;

import com.game.mafiaboss.ui.dashboard.DashboardActivity;
import com.game.mafiaboss.ui.dashboard.SplashActivity;

public final class SplashNavigationRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNavigationRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity activity = this.activity;
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.finish();
    }
}
