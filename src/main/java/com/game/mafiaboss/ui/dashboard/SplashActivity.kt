/*
 * Shows the splash layout, then after 2000 ms on the main looper runs SplashNavigationRunnable
 * with this activity. LaunchTest checks that this step starts DashboardActivity and finishes the
 * splash, advancing the looper with ShadowLooper instead of waiting in real time.
 */
package com.game.mafiaboss.ui.dashboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ui.base.BaseActivity
import app.ui.dashboard.listener.SplashNavigationRunnable
import com.game.mafiaboss.R

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Handler(Looper.getMainLooper()).postDelayed(SplashNavigationRunnable(this), 2000L)
    }
}
