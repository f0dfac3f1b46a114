/*
 * Checks how the app registers its push token with the game server and how it handles push
 * messages, with a shared mock HTTP server as the server and app preferences as the state. Each
 * token test first queues the server's reply and stores a userId. It then triggers the send,
 * either by opening the dashboard or by calling onNewToken on the messaging service, and reads the
 * recorded form POST back. Registration is judged by the isRegistered preference, which must turn
 * true after an accepted reply and stay false after a refused reply, a server error or a missing
 * user id. The last two tests check the notification built from a message and which redirects a
 * new dashboard intent may load.
 */
package com.game.mafiaboss.ui.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.game.mafiaboss.R
import com.game.mafiaboss.app
import com.game.mafiaboss.dashboard
import com.game.mafiaboss.idle
import com.game.mafiaboss.idleUntil
import com.game.mafiaboss.prefs
import com.game.mafiaboss.server
import com.game.mafiaboss.ui.dashboard.DashboardActivity
import com.google.firebase.messaging.RemoteMessage
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class DeviceTokenTest {
    /**
     * Replies are handed out in the order they were queued, so each test queues its reply before
     * anything can send.
     */
    private fun reply(code: Int, body: String) =
        server.enqueue(MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body))

    /**
     * Parses a URL-encoded body into fields: user_id=42&device_type=Android gives user_id to 42
     * and device_type to Android; a piece without = maps to itself, and a repeated key keeps its
     * last value.
     */
    private fun form(request: RecordedRequest): Map<String, String> = request.body.readUtf8().split("&")
        .associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun registered() = prefs().getBoolean("isRegistered", false)

    @Before
    fun forgetEarlierRequests() {
        // Requests still recorded from earlier tests are drained with a zero wait, so the
        // takeRequest calls below only see this test's requests.
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) continue
    }

    private fun service() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    @Test
    fun tokenTaskSendsStoredTokenAndRegisters() {
        reply(200, """{"success":"1","msg":"ok"}""")
        prefs().edit().putString("userId", "42").commit()
        dashboard()
        idle()
        // The token sent is whatever the app stored under deviceToken, so it is read from
        // preferences rather than fixed.
        val token = prefs().getString("deviceToken", "")!!
        assertTrue(token.isNotEmpty())
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/index.php?&file=u-infoupdate", request.path)
        // The form must hold exactly these three fields; an extra or a missing field fails the map
        // comparison.
        assertEquals(mapOf("user_id" to "42", "device_type" to "Android", "access_token" to token), form(request))
        // The flag is only set once the reply is handled, so the test waits for it instead of
        // checking once.
        assertTrue(idleUntil { registered() })
    }

    @Test
    fun unsuccessfulReplyLeavesUnregistered() {
        reply(200, """{"success":"0","msg":"no"}""")
        prefs().edit().putString("userId", "42").commit()
        val activity = dashboard()
        server.takeRequest(5, TimeUnit.SECONDS)!!
        // A refused reply never sets isRegistered, so the test first waits until the view model's
        // response LiveData holds a value, which shows the reply was handled, and only then checks
        // the flag.
        assertTrue(idleUntil { activity.viewModel.updateTokenResponseLiveData.value != null })
        assertFalse(registered())
    }

    @Test
    fun newTokenIsStoredAndSent() {
        // An empty JSON body with code 200 is enough here for isRegistered to turn true at the
        // end.
        reply(200, """{}""")
        prefs().edit().putString("userId", "42").commit()
        // The logging handler may be called from the HTTP client's thread, so the list is
        // synchronized.
        val logged = java.util.Collections.synchronizedList(mutableListOf<String>())
        val deviceLog = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(deviceLog)
        service().onNewToken("tok-1")
        assertEquals("tok-1", prefs().getString("deviceToken", null))
        assertEquals("tok-1", form(server.takeRequest(5, TimeUnit.SECONDS)!!)["access_token"])
        Logger.getLogger("okhttp3.OkHttpClient").removeHandler(deviceLog)
        // The log must show the request line but never the token; the log itself is the failure
        // message.
        assertTrue(logged.toString(), logged.any { it.startsWith("--> POST") } && logged.none { it.contains("tok-1") })
        assertTrue(idleUntil { registered() })
    }

    @Test
    fun newTokenFailuresLeaveUnregistered() {
        // Before this test stores a userId, a new token must not reach the server within 300 ms.
        service().onNewToken("tok-2")
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
        reply(500, "{}")
        prefs().edit().putString("userId", "42").commit()
        service().onNewToken("tok-3")
        server.takeRequest(5, TimeUnit.SECONDS)!!
        // The pause gives the 500 reply time to arrive, so idle() and the check run after the
        // failure rather than before it.
        Thread.sleep(300)
        idle()
        assertFalse(registered())
    }

    /**
     * A data-only message; the test expects its title, description and badge to become the
     * notification's title, text and number.
     */
    private fun message(badge: String) = RemoteMessage(Bundle().apply {
        putString("title", "Raid")
        putString("description", "Your crew is back")
        putString("badge", badge)
        putString("redirect_url", "https://www.webgame.example/play.php")
    })

    @Test
    fun messagePostsNotificationOpeningRedirect() {
        service().onMessageReceived(message("3"))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Raid", shadowOf(notification).contentTitle)
        assertEquals("Your crew is back", shadowOf(notification).contentText)
        assertEquals(3, notification.number)
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, open.component!!.className)
        assertEquals("https://www.webgame.example/play.php", open.getStringExtra("redirect_url"))

        // A badge that is not a number must not make onMessageReceived throw, and the count of
        // posted notifications stays at one.
        service().onMessageReceived(message("many"))
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun newIntentLoadsOnlySiteRedirects() {
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val web = controller.get().findViewById<WebView>(R.id.webView)
        // A redirect on the game site is loaded into the WebView.
        controller.newIntent(Intent().putExtra("redirect_url", "https://www.webgame.example/scout.php"))
        assertEquals("https://www.webgame.example/scout.php", shadowOf(web).lastLoadedUrl)
        // A redirect to another host is ignored, so the WebView keeps the previous URL.
        controller.newIntent(Intent().putExtra("redirect_url", "https://evil.example/"))
        assertEquals("https://www.webgame.example/scout.php", shadowOf(web).lastLoadedUrl)
    }
}
