/*
 * Passes a token-update reply into the MutableLiveData it was given, but only for an HTTP 2xx
 * response with a non-null body. setValue must run on the main thread, and on Android, Retrofit's
 * enqueue delivers callbacks there by default.
 */
package app.ui.dashboard;

import app.update.response.UpdateTokenResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a successful token update reply to the dashboard's LiveData. Failures leave it unchanged.
 */
public final class UpdateTokenCallback implements Callback<UpdateTokenResponse> {
    public final MutableLiveData<UpdateTokenResponse> liveData;

    public UpdateTokenCallback(MutableLiveData<UpdateTokenResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<UpdateTokenResponse> call, Response<UpdateTokenResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            liveData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<UpdateTokenResponse> call, Throwable t) {
    }
}
