package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import app.update.request.UpdateTokenRequest;

import java.util.HashMap;

public final class Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // The view is where the message belongs; a Toast shows it over the whole screen.
    public static void showMessage(String message, Context context, View view) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The request's fields under their wire names. "file" is left out: the API path fixes it.
     */
    public static HashMap<String, String> toRequestBody(UpdateTokenRequest request) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", request.userId);
        params.put("device_type", request.deviceType);
        params.put("access_token", request.accessToken);
        return params;
    }
}
