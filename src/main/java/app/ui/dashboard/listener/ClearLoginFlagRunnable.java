/*
 * Runnable that, when run, sets the given dashboard's backPressedOnce field back to false and does
 * nothing else.
 */
package app.ui.dashboard.listener;

import com.game.mafiaboss.ui.dashboard.DashboardActivity;

public final class ClearLoginFlagRunnable implements Runnable {
    public final DashboardActivity activity;

    public ClearLoginFlagRunnable(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DashboardActivity activity = this.activity;
        activity.backPressedOnce = false;
    }
}
