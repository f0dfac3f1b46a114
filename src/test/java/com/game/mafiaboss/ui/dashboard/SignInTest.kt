/*
 * Drives the dashboard's Google and Facebook sign-in under Robolectric. A button click must start
 * the provider's screen for a result with the expected request code. A result fed back through the
 * shadow activity must then either load a sign-up page in the dashboard WebView, with the account
 * fields in its query string, or show an error toast and load nothing new. The click helper
 * returns the started request, so each test answers exactly that request.
 */
package com.game.mafiaboss.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.facebook.FacebookActivity
import com.game.mafiaboss.R
import com.game.mafiaboss.dashboard
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Reads the last URL the WebView was told to load, so a test can compare it before and after a
     * result to prove that no page was loaded.
     */
    private fun loadedUrl(activity: DashboardActivity) = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    /**
     * Taking the next started-for-result entry also removes it; if the click started nothing, the
     * entry is null and reading its request code fails the test.
     */
    private fun click(activity: DashboardActivity, button: Int, requestCode: Int, service: Class<*>): ShadowActivity.IntentForResult {
        activity.findViewById<View>(button).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(requestCode, started.requestCode)
        assertEquals(service.name, started.intent.component!!.className)
        return started
    }

    @Test
    fun googleAccountIsSignedUp() {
        val activity = dashboard()
        val started = click(activity, R.id.btnGoogleLogin, 101, SignInHubActivity::class.java)
        // receiveResult hands these extras to the activity with the request code of the started
        // intent, here 101.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("id", "g-1")
            .putExtra("email", "bob@mail.example").putExtra("displayName", "Bob Stone")
            .putExtra("givenName", "Bob").putExtra("familyName", "Stone"))
        val url = Uri.parse(loadedUrl(activity))
        assertEquals("u-mobgsignup", url.getQueryParameter("file"))
        // The two lists pair up by position, so id is expected under google_id and each name under
        // its own key; reordering only one list breaks the pairing.
        assertEquals(listOf("g-1", "bob@mail.example", "Bob Stone", "Stone", "Bob"),
            listOf("google_id", "email", "displayName", "familyName", "givenName").map { url.getQueryParameter(it) })
        assertEquals(activity.getString(R.string.sign_in_successfully, "Bob Stone"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun googleResultWithoutAccountShowsError() {
        val activity = dashboard()
        val started = click(activity, R.id.btnGoogleLogin, 101, SignInHubActivity::class.java)
        val before = loadedUrl(activity)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertEquals(before, loadedUrl(activity))
        // Only the toast's leading text is checked, by formatting the error string with an empty
        // detail, so any detail the code appends after it passes.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.error, "")))
    }

    private fun facebook(): Pair<DashboardActivity, ShadowActivity.IntentForResult> {
        val activity = dashboard()
        // 64206 is the request code the Facebook login screen must be started with; the pair lets
        // each Facebook test answer that one request.
        return activity to click(activity, R.id.btnFacebookLogin, 64206, FacebookActivity::class.java)
    }

    @Test
    fun facebookLoginReachesCallback() {
        val (activity, started) = facebook()
        val before = loadedUrl(activity)
        // A cancelled result with no data must not load anything; the same request is then
        // answered a second time, now with a token.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertEquals(before, loadedUrl(activity))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("access_token", "fb-token").putExtra("user_id", "77"))
        val url = Uri.parse(loadedUrl(activity))
        assertEquals("u-mobfbsignup", url.getQueryParameter("file"))
        assertEquals("77", url.getQueryParameter("facebook_id"))
        assertEquals("fb-token", url.getQueryParameter("access_token"))
    }

    @Test
    fun facebookErrorIsShown() {
        val (activity, started) = facebook()
        // Only an error_message extra is sent, and the toast must carry that message inside the
        // error text.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("error_message", "denied"))
        assertEquals(activity.getString(R.string.error, "denied"), ShadowToast.getTextOfLatestToast())
    }
}
