/*
 * Robolectric tests of DashboardActivity and its WebView client. They cover the first URL it
 * opens, how links are routed inside or outside the app, what logout and page events do to stored
 * preferences and credentials, the HTTP auth dialog and the back key. The WebView is shadowed by
 * RecordingWebView, so every loadUrl can be read in order. Client callbacks are called directly,
 * as the WebView would call them, and each test builds its own activity through dashboard().
 */
package com.game.mafiaboss.ui.dashboard

import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.widget.EditText
import app.common.security.CredentialCipher
import com.game.mafiaboss.R
import com.game.mafiaboss.RecordingWebView
import com.game.mafiaboss.app
import com.game.mafiaboss.dashboard
import com.game.mafiaboss.noNetwork
import com.game.mafiaboss.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class DashboardTest {
    private val site = "https://www.webgame.example"
    private val playNow = "$site/play_now.php"

    private fun web(activity: DashboardActivity) = activity.findViewById<WebView>(R.id.webView)
    private fun loaded(activity: DashboardActivity) = Shadow.extract<RecordingWebView>(web(activity)).loaded
    /**
     * The WebViewClient the activity installed, so tests can call its callbacks directly.
     */
    private fun client(activity: DashboardActivity) = shadowOf(web(activity)).webViewClient

    @Test
    fun opensSiteOrOnSiteRedirect() {
        // With no extra, the site root loads with is_app=true. A redirect_url on the site loads
        // exactly as given, and one on another host falls back to the root.
        assertEquals("$site?is_app=true", loaded(dashboard()).last())
        val redirect = "$site/scout.php?id=7"
        assertEquals(redirect, loaded(dashboard(Intent().putExtra("redirect_url", redirect))).last())
        assertEquals("$site?is_app=true", loaded(dashboard(Intent().putExtra("redirect_url", "https://evil.example/"))).last())
    }

    @Test
    fun withoutNetworkShowsMessageAndConsumesSiteLinks() {
        // With no active network the activity shows the no-internet toast and loads nothing. It
        // still returns true for site links, so the WebView does not load them either.
        noNetwork()
        val activity = dashboard()
        assertEquals(activity.getString(R.string.str_no_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(loaded(activity).isEmpty())
        assertTrue(client(activity).shouldOverrideUrlLoading(web(activity), "$site/play.php"))
    }

    @Test
    fun routesLinks() {
        val activity = dashboard()
        // A play_now link is consumed, the progress bar is shown, and the link is reloaded with
        // ?is_app=true. A URL that already has a query gets &is_app=true instead.
        assertTrue(client(activity).shouldOverrideUrlLoading(web(activity), playNow))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)
        assertEquals("$playNow?is_app=true", loaded(activity).last())
        assertTrue(client(activity).shouldOverrideUrlLoading(web(activity), "$site/index.php?reason=logout"))
        assertEquals("$site/index.php?reason=logout&is_app=true", loaded(activity).last())
        // Links off the site are consumed and opened through an ACTION_VIEW intent.
        assertTrue(client(activity).shouldOverrideUrlLoading(web(activity), "https://other.example/page"))
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://other.example/page", view.dataString)
        shadowOf(app as Application).checkActivities(true) // no app here handles a link
        // After checkActivities(true), startActivity throws when no app resolves an intent, so
        // this checks that the client still returns true for a market link instead of throwing.
        assertTrue(client(activity).shouldOverrideUrlLoading(web(activity), "market://details?id=x"))
    }

    @Test
    fun logoutClearsPrefsButKeepsCredentials() {
        val activity = dashboard()
        prefs().edit().putString("userId", "42").putString("userName", "u").putString("userPassword", "p").commit()
        // logout.php returns false, so the WebView loads it itself. userId is removed, but
        // userName and userPassword stay.
        assertFalse(client(activity).shouldOverrideUrlLoading(web(activity), "$site/logout.php"))
        assertNull(prefs().getString("userId", null))
        assertEquals("u", prefs().getString("userName", null))
        assertEquals("p", prefs().getString("userPassword", null))
    }

    @Test
    fun pageEventsShowButtonsAndFillDecryptedCredentials() {
        val activity = dashboard()
        val bottom = activity.findViewById<View>(R.id.llBottom)
        // The bottom bar llBottom is shown on play_now and hidden on other pages.
        client(activity).onPageStarted(web(activity), playNow, null)
        assertEquals(View.VISIBLE, bottom.visibility)
        client(activity).onPageStarted(web(activity), "$site/play.php", null)
        assertEquals(View.GONE, bottom.visibility)

        // Finishing a page injects a script that hands track_user_id to Android.getIds.
        client(activity).onPageFinished(web(activity), "$site/play.php")
        assertEquals("javascript:Android.getIds(track_user_id);", loaded(activity).last())
        // The credentials are stored encrypted, so finding them as plain text in the fill script
        // shows they were decrypted before injection.
        prefs().edit().putString("userName", CredentialCipher().encrypt("bob"))
            .putString("userPassword", CredentialCipher().encrypt("s3cret")).commit()
        client(activity).onPageFinished(web(activity), playNow)
        // The fill script is the second-to-last load; after it comes the script that reads the
        // fields back through Android.getUserData.
        val fill = loaded(activity)[loaded(activity).size - 2]
        assertTrue(fill, fill.contains("[0].value='bob'") && fill.contains("[0].value='s3cret'"))
        assertTrue(loaded(activity).last().contains("Android.getUserData(uname,pword)"))
    }

    @Test
    fun rejectedLoginShowsInvalidCredentials() {
        val activity = dashboard()
        val before = loaded(activity).size
        // A reason=invalid page shows the invalid-credentials toast and injects no scripts, so the
        // load count stays the same.
        client(activity).onPageFinished(web(activity), "$playNow?reason=invalid")
        assertEquals(activity.getString(R.string.invalid_credentials), ShadowToast.getTextOfLatestToast())
        assertEquals(before, loaded(activity).size)
    }

    @Test
    fun pageScriptCredentialsAreStoredEncrypted() {
        val activity = dashboard()
        prefs().edit().putBoolean("isRegistered", true).commit() // the token call is DeviceTokenTest's
        // Page scripts reach the activity through the JavaScript interface registered under the
        // name Android.
        val page = shadowOf(web(activity)).getJavascriptInterface("Android") as DashboardActivity.WebAppInterface
        page.getUserData("bob", "s3cret")
        page.getIds("42")
        assertEquals("42", prefs().getString("userId", null))
        val name = prefs().getString("userName", null)!!
        // Each encrypt uses a fresh IV, so the stored name is checked only to differ from the
        // plain text and to decrypt back to it.
        assertNotEquals("bob", name)
        assertEquals("bob", CredentialCipher().decrypt(name))
        assertEquals("s3cret", CredentialCipher().decrypt(prefs().getString("userPassword", null)))
    }

    /**
     * Records proceed and cancel calls instead of answering a real WebView.
     */
    private class Auth : HttpAuthHandler() {
        val calls = mutableListOf<String>()
        override fun proceed(username: String, password: String) { calls.add("proceed $username $password") }
        override fun cancel() { calls.add("cancel") }
    }

    @Test
    fun httpAuthDialogProceedsOrCancels() {
        val activity = dashboard()
        val auth = Auth()
        // Typing a user name and password and clicking the login button passes both to proceed and
        // closes the dialog.
        client(activity).onReceivedHttpAuthRequest(web(activity), auth, "www.webgame.example", "game")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_user_name).setText("bob")
        dialog.findViewById<EditText>(R.id.edt_password).setText("pw")
        dialog.findViewById<View>(R.id.btn_login).performClick()
        assertEquals(listOf("proceed bob pw"), auth.calls)
        assertFalse(dialog.isShowing)

        // a second prompt in a row: cancelled, no dialog
        val again = Auth()
        client(activity).onReceivedHttpAuthRequest(web(activity), again, "www.webgame.example", "game")
        assertEquals(listOf("cancel"), again.calls)
        assertTrue(dialog === ShadowDialog.getLatestDialog())

        val third = Auth()
        // After the cancelled repeat, a third prompt opens a dialog again, and its cancel button
        // calls cancel on the handler.
        client(activity).onReceivedHttpAuthRequest(web(activity), third, "www.webgame.example", "game")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        assertEquals(listOf("cancel"), third.calls)
    }

    @Test
    fun backGoesBackThenAsksThenLeaves() {
        val activity = dashboard()
        // With history available, back calls goBack and the key is consumed.
        shadowOf(web(activity)).setCanGoBack(true)
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null))
        assertEquals(1, shadowOf(web(activity)).goBackInvocations)
        shadowOf(web(activity)).setCanGoBack(false)
        // Without history, the first press shows the exit toast and stays. After two seconds that
        // press no longer counts, so the next press only warns again, and a second press right
        // after it finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertEquals(activity.getString(R.string.exit_app_message), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertFalse(activity.isFinishing)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(activity.isFinishing)
    }
}
