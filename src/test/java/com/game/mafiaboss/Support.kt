package com.game.mafiaboss

import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.webkit.WebView
import com.game.mafiaboss.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.net.InetAddress

val app: Context get() = RuntimeEnvironment.getApplication()

fun prefs(): SharedPreferences = app.getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)

private var startedApp: Context? = null

/** The host's part of the app's start, once per app: Android creates the manifest's content providers
 *  when the process starts (the Facebook SDK stand-in gets its context so); Robolectric leaves it to us. */
fun startApp() {
    if (startedApp === app) return
    startedApp = app
    for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
    }
}

fun dashboard(intent: Intent? = null): DashboardActivity {
    startApp()
    return server.let { Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get() }
}

fun noNetwork() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds, for at most five seconds; false if it never does. */
fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        idle()
        if (done()) return true
        Thread.sleep(10)
    }
    return false
}

/** The API server on 127.0.0.1 that ApiClient's service, built once, is pointed at. */
val server: MockWebServer by lazy {
    MockWebServer().also {
        (it.dispatcher as QueueDispatcher).setFailFast(true)
        it.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("api.base.url", "http://127.0.0.1:${it.port}/")
    }
}

/** Keeps every URL a WebView is asked to load, in order. */
@Implements(WebView::class)
class RecordingWebView : ShadowWebView() {
    val loaded = mutableListOf<String>()

    @Implementation
    override fun loadUrl(url: String) {
        loaded.add(url)
        super.loadUrl(url)
    }
}
