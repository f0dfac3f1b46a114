// Stand-in for a runtime-permission helper library's PermissionRequester: plain holder of one request.
package com.runtime.permission;

import android.app.Activity;

public class PermissionRequester {
    public interface Callbacks {
        void onGranted();

        void onDenied(String[] permissions);

        void onRetry();

        void onRejected();
    }

    public final Activity activity;
    public final String[] permissions;
    public final int requestCode;
    public final boolean isPermanent;
    public Callbacks callbacks;

    public PermissionRequester(Activity activity, String[] permissions, int requestCode, boolean isPermanent) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.isPermanent = isPermanent;
    }

    public boolean shouldShowRationale(String[] permissions) {
        for (String p : permissions) {
            if (activity.shouldShowRequestPermissionRationale(p)) {
                return true;
            }
        }
        return false;
    }

    public void onFinished() {
    }

    public void onPermanentDenied(String[] permissions) {
    }

    public void onResult(boolean retry) {
    }
}
