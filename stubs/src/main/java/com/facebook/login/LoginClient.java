// Stand-in for the Facebook SDK's LoginClient: request code, Request and result codes.
// R8 unboxed the SDK's LoginBehavior enum to an int (ordinal + 1, mapped back by its helper f.g.b.g_2), so Request holds it as an int.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

public class LoginClient {
    public static int getLoginRequestCode() {
        return f.g.b.g_2.b(1);
    }

    public static final class Request implements Parcelable {
        private final int loginBehavior;
        private final Set<String> permissions;
        private final DefaultAudience defaultAudience;
        private final String authId;
        private final LoginTargetApp loginTargetApp;
        private boolean isRerequest, isResetMessengerState, isFamilyLogin, shouldSkipAccountDeduplication;
        private String messengerPageId;

        /**
         * This stub drops authType and applicationId, whereas the SDK's Request keeps both and
         * returns them from getAuthType and getApplicationId.
         */
        public Request(int loginBehavior, Set<String> permissions, DefaultAudience defaultAudience, String authType,
                String applicationId, String authId, LoginTargetApp targetApp) {
            this.loginBehavior = loginBehavior;
            this.permissions = permissions;
            this.defaultAudience = defaultAudience;
            this.authId = authId;
            this.loginTargetApp = targetApp;
        }

        public int getLoginBehavior() {
            return loginBehavior;
        }

        public Set<String> getPermissions() {
            return permissions;
        }

        public DefaultAudience getDefaultAudience() {
            return defaultAudience;
        }

        public String getAuthId() {
            return authId;
        }

        public LoginTargetApp getLoginTargetApp() {
            return loginTargetApp;
        }

        public boolean isRerequest() {
            return isRerequest;
        }

        public void setRerequest(boolean isRerequest) {
            this.isRerequest = isRerequest;
        }

        public void setMessengerPageId(String messengerPageId) {
            this.messengerPageId = messengerPageId;
        }

        public void setResetMessengerState(boolean resetMessengerState) {
            this.isResetMessengerState = resetMessengerState;
        }

        public boolean isFamilyLogin() {
            return isFamilyLogin;
        }

        public void setFamilyLogin(boolean isFamilyLogin) {
            this.isFamilyLogin = isFamilyLogin;
        }

        public void setShouldSkipAccountDeduplication(boolean shouldSkipAccountDeduplication) {
            this.shouldSkipAccountDeduplication = shouldSkipAccountDeduplication;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // Not parcelled here: FacebookActivity does not read the request back.
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    public static final class Result {
        /**
         * Only ERROR is defined here, whereas the SDK's Code also has SUCCESS and CANCEL.
         */
        public enum Code {
            ERROR
        }
    }
}
