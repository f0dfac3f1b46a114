/*
 * Launches the app the way the launcher would and checks that the splash hands over to the
 * dashboard. It resolves the launcher activity from the package's launch intent instead of naming
 * the class. It moves the main looper past the splash delay, then builds the activity the splash
 * started and checks the first URL its WebView loaded.
 */
package com.game.mafiaboss

import android.app.Activity
import android.webkit.WebView
import com.game.mafiaboss.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Starts the app as Android does: the launcher activity, then what the splash opens. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherSplashOpensDashboardAndFinishes() {
        // Sets up the manifest's content providers first, because Robolectric does not create them
        // on its own.
        startApp()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Moves the paused main looper two seconds ahead, which runs the splash's navigation
        // posted with a 2000 ms delay.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        // Robolectric records started activities instead of launching them, so the dashboard is
        // built by hand from the recorded intent.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        val dashboard = dashboard(next)
        val url = shadowOf(dashboard.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        println("Launched ${splash.javaClass.simpleName}, now showing ${dashboard.javaClass.simpleName}, its WebView loaded $url")
        assertEquals("https://www.webgame.example?is_app=true", url)
    }
}
