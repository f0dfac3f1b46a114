/*
 * Declares one form-encoded POST; its map entries become form fields, and its reply is read into
 * UpdateTokenResponse.
 */
package app.user.api;

import app.update.response.UpdateTokenResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserInfoApi {
    @FormUrlEncoded
    @POST("/index.php?&file=u-infoupdate")
    Call<UpdateTokenResponse> updateToken(
        @FieldMap HashMap<String, String> params
    );
}
