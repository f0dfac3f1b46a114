/*
 * Robolectric tests for the logging layer. Calls made through the app's API client must land in
 * the log database and be findable by keyword, time and level through LogViewModel. Failed calls
 * and multipart or non-JSON traffic must be logged without breaking the call. The detail fragments
 * must show the part of a log they are asked for. The log settings screen must pass permission
 * results to its PermissionRequester. find() sets a LogQuery on a fresh LogViewModel and reads its
 * logs value at once, and the API tests use the shared server from Support.kt.
 */
package app.logging

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.WebView
import app.logging.model.CrashLog
import app.logging.model.LogQuery
import app.logging.model.NetworkLog
import app.logging.viewmodel.LogViewModel
import app.logging2.LoggingInterceptor
import app.user.api.ApiClient
import app.user.api.ApiServiceFactory
import com.game.mafiaboss.server
import com.hb.logger.ui.setting.LogSettingActivity
import com.runtime.permission.PermissionRequester
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.log.crash.CrashLogDetailFragment
import ui.log.network.NetworkLogDetailFragment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    /**
     * Each call builds a new LogViewModel, so no query state carries over from one find to the
     * next.
     */
    private fun find(keyword: String = "", time: String = "", level: String = ""): List<*> {
        val model = LogViewModel()
        model.queryInput.setValue(LogQuery().also { it.keyword = keyword; it.time = time; it.level = level })
        return model.logs.value as List<*>
    }

    @Test
    fun apiCallIsLoggedAndFound() {
        // The queued reply is JSON. The assertions below expect its fields HTML-escaped, because
        // LogStore.find runs bodies and parameters through htmlEncode, so a quote appears as
        // &quot;.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"success":"1","msg":"stored"}"""))
        // Taken before the call, so filtering by this time should include the new log, while a
        // time one minute later should match nothing.
        val before = System.currentTimeMillis().toString()
        ApiClient.apiService.value.updateToken(hashMapOf("user_id" to "42")).execute()
        // u-infoupdate appears in the logged URL, so the keyword search finds this call. single()
        // throws if there are zero matches or several.
        val log = find("u-infoupdate").single() as NetworkLog
        // The URL is escaped as well, so the & in its query appears as &amp;.
        assertTrue(log.info, log.info.contains("/index.php?&amp;file=u-infoupdate") && log.info.contains("Method: POST")
            && log.info.contains("Status: 200"))
        assertTrue(log.requestInfo, log.requestInfo.contains("&quot;key&quot;: &quot;user_id&quot;")
            && log.requestInfo.contains("&quot;value&quot;: &quot;42&quot;"))
        assertTrue(log.responseInfo, log.responseInfo.contains("&quot;msg&quot;: &quot;stored&quot;"))

        assertTrue(find("no-such-call").isEmpty())
        assertEquals(1, find(time = before).size)
        assertTrue(find(time = (System.currentTimeMillis() + 60_000).toString()).isEmpty())
        assertEquals(1, find(level = "Network").size)
        assertTrue(find(level = "Error").isEmpty())
    }

    @Test
    fun failedCallIsLoggedWithCodeMinusOne() {
        // Starting and then shutting down the server reserves a port with nothing listening on it,
        // so the call gets a connection error.
        val gone = MockWebServer().apply { start(); shutdown() }
        val saved = System.getProperty("api.base.url")
        System.setProperty("api.base.url", "http://127.0.0.1:${gone.port}/")
        // The property is pointed at the dead port only while this one service is built, then
        // restored. The empty-string fallback is there because System.setProperty rejects a null
        // value.
        val api = try { ApiServiceFactory().invoke() } finally { System.setProperty("api.base.url", saved ?: "") }
        // The IOException is expected and ignored. What matters is that the interceptor logged the
        // failed call before it reached here.
        try {
            api.updateToken(hashMapOf("user_id" to "7")).execute()
        } catch (expected: IOException) {
        }
        val log = find().single() as NetworkLog
        assertTrue(log.info, log.info.contains("Status: -1"))
        assertTrue(log.responseInfo, log.responseInfo.contains("error"))
    }

    @Test
    fun formPartsAndNonJsonRepliesAreLoggedNotFailed() {
        // Content-Type claims JSON but the body OK is not JSON, so the logger must keep the raw
        // text instead of throwing.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("OK"))
        // A plain OkHttp client with only the LoggingInterceptor, so the multipart path is tested
        // apart from the app's API service.
        val client = okhttp3.OkHttpClient.Builder().addInterceptor(LoggingInterceptor()).build()
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("user_id", "42").build()
        val reply = client.newCall(Request.Builder().url(server.url("/upload.php")).post(form).build()).execute()
        // The caller must still be able to read the body after the interceptor has logged it.
        assertEquals("OK", reply.body!!.string())
        val log = find("upload.php").single() as NetworkLog
        assertTrue(log.requestInfo, log.requestInfo.contains("&quot;value&quot;: &quot;42&quot;"))
        assertTrue(log.responseInfo, log.responseInfo.contains("OK") && log.info.contains("Status: 200"))
    }

    /**
     * Attaches the fragment to a plain activity's content area so that onCreateView runs with the
     * given arguments, then returns its view, which these fragments make a WebView.
     */
    private fun host(fragment: android.app.Fragment, arguments: Bundle): WebView {
        fragment.arguments = arguments
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // commitNow runs the transaction synchronously, so fragment.view is already set when the
        // next line reads it.
        activity.fragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.view as WebView
    }

    @Test
    fun detailFragmentsShowTheChosenPart() {
        // Each part has its own distinct string, which shows exactly which one the fragment chose.
        val network = NetworkLog("info", "request", "response")
        val shown = host(NetworkLogDetailFragment(), Bundle().apply {
            putParcelable("networkLog", network)
            putSerializable("type", NetworkLogDetailFragment.NetworkLogType.RESPONSE)
        })
        // The fragment shows its part through loadDataWithBaseURL, so the shadow's last data is
        // the exact string displayed.
        assertEquals("response", shadowOf(shown).lastLoadDataWithBaseURL.data)

        val crash = CrashLog("boom", "at Main.run", "Pixel", "1")
        val trace = host(CrashLogDetailFragment(), Bundle().apply {
            putParcelable("crashLog", crash)
            putSerializable("type", CrashLogDetailFragment.CrashLogType.INFO)
        })
        // CrashLogType.INFO shows the second constructor value, the stack trace, not the cause.
        assertEquals("at Main.run", shadowOf(trace).lastLoadDataWithBaseURL.data)
        val device = host(CrashLogDetailFragment(), Bundle().apply {
            putParcelable("crashLog", crash)
            putSerializable("type", CrashLogDetailFragment.CrashLogType.DEVICE_INFO)
        })
        assertEquals("Pixel", shadowOf(device).lastLoadDataWithBaseURL.data)
    }

    /**
     * Records every callback it receives, both those of its Callbacks object and the overridable
     * hooks. It asks for camera and audio under request code 7, and permanent is passed on to
     * PermissionRequester.
     */
    private class Requester(activity: Activity, permanent: Boolean) :
        PermissionRequester(activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 7, permanent) {
        val calls = mutableListOf<String>()

        init {
            callbacks = object : Callbacks {
                override fun onGranted() { calls.add("granted") }
                override fun onDenied(permissions: Array<String>) { calls.add("denied ${permissions.toList()}") }
                override fun onRetry() { calls.add("retry") }
                override fun onRejected() { calls.add("rejected") }
            }
        }

        override fun onFinished() { calls.add("finished") }
        override fun onPermanentDenied(permissions: Array<String>) { calls.add("permanent ${permissions.toList()}") }
        override fun onResult(retry: Boolean) { calls.add("result $retry") }
    }

    @Test
    fun settingsScreenHandsPermissionResultsToRequester() {
        val activity = Robolectric.buildActivity(LogSettingActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val granted = PackageManager.PERMISSION_GRANTED
        val denied = PackageManager.PERMISSION_DENIED
        // Installs a fresh requester on the activity, delivers one result per requested permission
        // under code 7, and returns what the requester recorded.
        fun answer(permanent: Boolean, vararg results: Int) = Requester(activity, permanent).also {
            activity.permissionRequester = it
            activity.onRequestPermissionsResult(7, asked, results)
        }.calls

        // Both permissions granted gives granted, then finished. With permanent set and only the
        // audio permission denied, the lists name just that permission, then retry and result
        // false follow. A denied first permission without permanent gives rejected and result
        // true.
        assertEquals(listOf("granted", "finished"), answer(false, granted, granted))
        assertEquals(listOf("denied [${asked[1]}]", "permanent [${asked[1]}]", "retry", "result false"), answer(true, granted, denied))
        assertEquals(listOf("rejected", "result true"), answer(false, denied, granted))
    }
}
