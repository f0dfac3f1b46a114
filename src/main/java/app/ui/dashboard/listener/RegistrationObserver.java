/*
 * Observer for the device-token update response. When success equals "1", ignoring case, it sets
 * isRegistered to true in the app's shared preferences, and TokenTaskListener reads that flag to
 * skip further uploads. A null success, or the response's default "0", leaves the flag as it was.
 */
package app.ui.dashboard.listener;

import android.content.Context;
import android.content.SharedPreferences;

import com.game.mafiaboss.ui.dashboard.DashboardActivity;

import app.update.response.UpdateTokenResponse;

import androidx.lifecycle.Observer;

public final class RegistrationObserver implements Observer {
    public final DashboardActivity activity;

    public RegistrationObserver(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Context context = activity;
        UpdateTokenResponse response = (UpdateTokenResponse) o;
        String success = response.success;
        if (success != null && kotlin.text.StringsKt.equals(success, "1", true)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.whosellzit.app", 0);
            sharedPreferences.edit().putBoolean("isRegistered", true).apply();
        }
    }
}
