/*
 * Completion handler for a device-token task. It stores a non-empty token under deviceToken and,
 * while the user is not yet registered, asks the dashboard to upload it through updateDeviceToken.
 * A failed task stores and sends nothing.
 */
package app.ui.dashboard.listener;

import android.content.SharedPreferences;

import com.game.mafiaboss.ui.dashboard.DashboardActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TokenTaskListener implements OnCompleteListener<String> {
    public final DashboardActivity activity;

    public TokenTaskListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<String> task) {
        DashboardActivity activity = this.activity;
        if (!task.isSuccessful()) {
            task.getException();
        } else {
            String token = (String) task.getResult();
            // A null or empty result leaves any earlier stored deviceToken in place, and that
            // older value still passes the check below.
            if (token != null && token.length() > 0) {
                SharedPreferences pref = activity.getSharedPreferences("com.whosellzit.app", 0);
                pref.edit().putString("deviceToken", token).apply();
            }
            SharedPreferences pref2 = activity.getSharedPreferences("com.whosellzit.app", 0);
            // Send the token once a user exists but is not registered yet
            if (!pref2.getBoolean("isRegistered", false)) {
                SharedPreferences userPrefs = activity.getSharedPreferences("com.whosellzit.app", 0);
                String userId = userPrefs.getString("userId", "");
                // Both userId and the stored deviceToken must be non-empty; a missing key reads as
                // "" and stops the upload.
                if (userId.length() > 0) {
                    SharedPreferences pref3 = activity.getSharedPreferences("com.whosellzit.app", 0);
                    String deviceToken = pref3.getString("deviceToken", "");
                    if (deviceToken.length() > 0) {
                        activity.updateDeviceToken();
                    }
                }
            }
        }
    }
}
