/*
 * Gson target for the token-update reply; success stays "0" when the reply omits it.
 */
package app.update.response;

import com.google.gson.annotations.SerializedName;

public final class UpdateTokenResponse {
    @SerializedName("msg")
    public String msg;

    @SerializedName("success")
    public String success = "0";
}
