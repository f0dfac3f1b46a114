// Stand-in for the Facebook SDK's AccessToken: token string and user id.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    // No account here, so no token is active.
    public static boolean isCurrentAccessTokenActive() {
        return false;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
