/*
 * Gson data class for the token-update request body, with four string fields serialized as file,
 * user_id, device_type and access_token. Construction sets each field to an empty string, and
 * equals, hashCode and toString compare, combine and print all four fields.
 */
package app.update.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTokenRequest {
    @SerializedName("file")
    public String file;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("access_token")
    public String accessToken;

    public UpdateTokenRequest() {
        this(null, null, null, null, 15);
    }

    // Each bit of the mask selects an empty default for the matching field; the passed values are not used.
    public UpdateTokenRequest(String file, String userId, String deviceType, String accessToken, int mask) {
        // Worked example: the no-argument constructor passes 15, binary 1111, so all four bits are
        // set and every field starts as an empty string. A clear bit yields null, which
        // checkNotNullParameter rejects by throwing.
        String file1 = (mask & 1) != 0 ? "" : null;
        String userId1 = (mask & 2) != 0 ? "" : null;
        String deviceType1 = (mask & 4) != 0 ? "" : null;
        String accessToken1 = (mask & 8) != 0 ? "" : null;
        Intrinsics.checkNotNullParameter(file1, "file");
        Intrinsics.checkNotNullParameter(userId1, "user_id");
        Intrinsics.checkNotNullParameter(deviceType1, "device_type");
        Intrinsics.checkNotNullParameter(accessToken1, "access_token");
        this.file = file1;
        this.userId = userId1;
        this.deviceType = deviceType1;
        this.accessToken = accessToken1;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateTokenRequest)) {
            return false;
        }
        final UpdateTokenRequest that = (UpdateTokenRequest) other;
        // The fields are compared one by one with a null-tolerant check, and the method returns
        // false at the first difference.
        if (!Intrinsics.areEqual(this.file, that.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceType, that.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This equals ((file*31 + userId)*31 + deviceType)*31 + accessToken over the fields'
        // string hashes. It relies on all four fields being non-null, as the constructor leaves
        // them.
        return this.accessToken.hashCode() + ((this.deviceType.hashCode() + ((this.userId.hashCode() + (this.file.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The labels use the serialized key names, so the output reads user_id= rather than the
        // Java field name.
        sb.append("UpdateTokenRequest(file=");
        final String str = this.file;
        sb.append(str);
        sb.append(", user_id=");
        sb.append(this.userId);
        sb.append(", device_type=");
        sb.append(this.deviceType);
        sb.append(", access_token=");
        sb.append(this.accessToken);
        sb.append(')');
        final String string = sb.toString();
        return string;
    }
}
