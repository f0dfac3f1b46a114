/*
 * Shows the log settings layout through data binding and hands runtime permission results to the
 * attached PermissionRequester. The result handler runs only when a requester is set and its
 * request code matches. It then collects every denied permission. If all are granted, it calls the
 * requester's onGranted callback and onFinished. Otherwise, it picks one of two paths by
 * isPermanent or shouldShowRationale.
 */
package com.hb.logger.ui.setting

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.game.mafiaboss.R
import com.runtime.permission.PermissionRequester
import androidx.appcompat.app.AppCompatActivity

class LogSettingActivity : AppCompatActivity() {
    /**
     * Other code must set this before the permission result arrives, because while it is null
     * every result is dropped.
     */
    var permissionRequester: PermissionRequester? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_log_settings)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (permissionRequester == null || requestCode != permissionRequester?.requestCode) return

        val deniedPermissions = arrayListOf<String>()
        var isAllGranted = true

        // The two arrays are read by the same index, and an empty grantResults leaves isAllGranted
        // true.
        for (i in grantResults.indices) {
            val result = grantResults[i]
            if (result != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false
                deniedPermissions.add(permissions[i])
            }
        }

        if (isAllGranted) {
            permissionRequester?.apply {
                callbacks?.onGranted()
                onFinished()
            }
        } else {
            permissionRequester?.run {
                when {
                    // Takes this path when isPermanent is set or shouldShowRationale returns true;
                    // otherwise the rejected path runs.
                    isPermanent || shouldShowRationale(permissions) -> {
                        if (deniedPermissions.isNotEmpty()) {
                            callbacks?.onDenied(deniedPermissions.toTypedArray())
                            onPermanentDenied(deniedPermissions.toTypedArray())
                        }
                        callbacks?.onRetry()
                        onResult(false)
                    }
                    else -> {
                        // Here onResult gets true, while the other denied path passes false.
                        callbacks?.onRejected()
                        onResult(true)
                    }
                }
            }
        }
    }
}
