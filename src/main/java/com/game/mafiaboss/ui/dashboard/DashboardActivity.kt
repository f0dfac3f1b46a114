/*
 * Hosts the game website in a WebView and connects it to native Google and Facebook sign-in,
 * push-token registration and encrypted credential storage. onCreate sets up the WebView, the
 * sign-in buttons and the Facebook callback manager, requests the FCM token and exposes
 * WebAppInterface to page script as "Android". It then loads either an intent's redirect_url, when
 * its scheme and host match the site, or the site's app entry page. Page script calls getUserData
 * to stage a username and password, then getIds with a user id. getIds stores the id, encrypts and
 * stores the staged credentials, and calls updateDeviceToken, which posts the id and stored device
 * token while the isRegistered preference is false.
 */
package com.game.mafiaboss.ui.dashboard

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.common.security.CredentialCipher
import app.ui.base.BaseActivity
import app.ui.dashboard.listener.ClearLoginFlagRunnable
import app.ui.dashboard.DashboardWebChromeClient
import app.ui.dashboard.listener.DashboardWebViewClient
import app.ui.dashboard.listener.FacebookLoginListener
import app.ui.dashboard.listener.GoogleSignInListener
import app.ui.dashboard.listener.RegistrationObserver
import app.ui.dashboard.listener.TokenTaskListener
import app.ui.dashboard.UpdateTokenCallback
import app.update.request.UpdateTokenRequest
import app.user.api.ApiClient
import app.util.Utils
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.game.mafiaboss.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.android.synthetic.main.activity_dashboard.*

class DashboardActivity : BaseActivity() {

    lateinit var viewModel: DashboardViewModel
    lateinit var googleSignInClient: GoogleSignInClient
    // Created in onCreate and dereferenced with !! in onActivityResult, so results must not arrive
    // before onCreate has run.
    @JvmField var callbackManager: CallbackManager? = null
    // Staged by getUserData and written, encrypted, by getIds once a user id arrives; both are
    // reset to null after that write.
    var pendingUserName: String? = null
    var pendingPassword: String? = null
    // The first back press at the root of WebView history sets this flag, and a second press while
    // it is still true finishes the activity.
    @JvmField var backPressedOnce: Boolean = false
    var authPromptCount = 0

    val playPage = "play.php"
    val indexPage = "index.php"
    val scoutPage = "scout.php"
    // Reference URL for isSiteUrl: only its scheme and host are compared.
    val playNowUrl = "https://www.webgame.example/play_now.php"
    val logoutUrl = "https://www.webgame.example/logout.php"
    val editUrl = "https://www.webgame.example/edit.php"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        viewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        viewModel.updateTokenResponseLiveData.observe(this, RegistrationObserver(this))

        // Clearing history means canGoBack starts false, so back presses close the app rather than
        // return to pages from an earlier session.
        webView.clearCache(true)
        webView.clearHistory()

        webView.settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
        }
        webView.webViewClient = DashboardWebViewClient(this)

        progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
        webView.webChromeClient = DashboardWebChromeClient(this)

        btnGoogleLogin.setOnClickListener(GoogleSignInListener(this))
        btnFacebookLogin.setOnClickListener(FacebookLoginListener(this))

        // requestEmail is what makes account.email available when the sign-in result is read in
        // onActivityResult.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        callbackManager = CallbackManagerImpl()
        fetchFcmToken()
        // Registered before the first loadUrl, because a JavaScript interface only becomes visible
        // to pages loaded after it is added.
        webView.addJavascriptInterface(WebAppInterface(), "Android")

        if (Utils.isNetworkAvailable(this)) {
            if (intent.hasExtra("redirect_url")) {
                // An extra that is present but null ends onCreate here, after setup, with nothing
                // loaded.
                val url = intent.getStringExtra("redirect_url") ?: return
                // A redirect to another host, or to plain http, fails the check and falls back to
                // the entry page instead.
                if (isSiteUrl(url)) {
                    webView.loadUrl(url)
                } else {
                    webView.loadUrl("https://www.webgame.example?is_app=true")
                }
            } else {
                webView.loadUrl("https://www.webgame.example?is_app=true")
            }
        } else {
            Utils.showMessage(getString(R.string.str_no_internet), this, rlMain)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            keyCode == KeyEvent.KEYCODE_BACK -> {
                if (webView.canGoBack()) {
                    webView.goBack()
                    return true
                }

                if (backPressedOnce) {
                    finish()
                    return true
                }
                backPressedOnce = true
                Utils.showMessage(getString(R.string.exit_app_message), this, rlMain)
                Handler().postDelayed(ClearLoginFlagRunnable(this), 2000L)
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only non-cancelled results with code 101 are read as Google sign-in; every other result,
        // including a cancelled 101, goes to the Facebook callback manager.
        if (requestCode == 101 && resultCode != RESULT_CANCELED) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data as Intent)
            try {
                // Throws ApiException when sign-in failed; the catch shows its message through
                // showError.
                task.getResult(ApiException::class.java)
                val account = task.result
                if (account != null) {
                    // Missing profile fields become empty strings, so every query parameter is
                    // always present; Uri.Builder percent-encodes the values.
                    val displayName = account.displayName ?: ""
                    val givenName = account.givenName ?: ""
                    val familyName = account.familyName ?: ""
                    val email = account.email ?: ""
                    val googleUserId = account.id ?: ""
                    val uri = Uri.parse("https://www.webgame.example/index.php?file=u-mobgsignup").buildUpon()
                        .appendQueryParameter("google_id", googleUserId)
                        .appendQueryParameter("email", email)
                        .appendQueryParameter("displayName", displayName)
                        .appendQueryParameter("familyName", familyName)
                        .appendQueryParameter("givenName", givenName)
                        .build()
                    webView.loadUrl(uri.toString())
                    Utils.showMessage(
                        String.format(getString(R.string.sign_in_successfully), displayName),
                        this,
                        findViewById<View>(android.R.id.content)
                    )
                }
            } catch (e: Exception) {
                showError(e.message)
            }
        } else {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Unlike onCreate, a redirect that fails isSiteUrl is ignored and the current page stays.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (Utils.isNetworkAvailable(this)) {
            intent?.let {
                if (it.hasExtra("redirect_url")) {
                    it.getStringExtra("redirect_url")?.let { url ->
                        if (isSiteUrl(url)) {
                            webView.loadUrl(url)
                        }
                    }
                }
            }
        } else {
            Utils.showMessage(getString(R.string.str_no_internet), this, rlMain)
        }
    }

    // Sends the token only when isRegistered is false and both userId and deviceToken are
    // non-empty. For example, userId "42" and a stored token send the request, while an empty
    // token triggers a new fetch. A non-empty token with an empty userId does nothing.
    fun updateDeviceToken() {
        val shared = getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
        if (shared.getBoolean("isRegistered", false).not() && shared.getString("userId", "")!!.isNotEmpty() && shared.getString("deviceToken", "")!!.isNotEmpty()) {
            val updateTokenRequest = UpdateTokenRequest().apply {
                this.userId = shared.getString("userId", "")!!
                this.deviceType = "Android"
                this.accessToken = shared.getString("deviceToken", "")!!
            }
            ApiClient.apiService.value.updateToken(
                Utils.toRequestBody(updateTokenRequest)
            )
                .enqueue(UpdateTokenCallback(viewModel.updateTokenResponseLiveData))
        } else if (shared.getString("deviceToken", "")!!.isEmpty()) {
            fetchFcmToken()
        }
    }

    fun fetchFcmToken() {
        // Asynchronous; the token is delivered to TokenTaskListener when the task completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenTaskListener(this))
    }

    // Compares scheme and host case-insensitively with playNowUrl and ignores path, port and
    // query. A URL with no host, such as a relative path, returns false.
    private fun isSiteUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val site = Uri.parse(playNowUrl)
        return uri.scheme.equals(site.scheme, ignoreCase = true) &&
            uri.host != null && uri.host.equals(site.host, ignoreCase = true)
    }

    fun showError(message: String?) {
        // A null message shows the generic error string; otherwise the message is formatted into
        // the error template.
        Utils.showMessage(if (message == null) getString(R.string.common_error) else getString(R.string.error, message), this, findViewById<View>(android.R.id.content))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // WebView calls these methods on its own background thread, not on the main thread.
    inner class WebAppInterface {
        @JavascriptInterface
        fun getIds(myIds: String) {
            // An empty id is ignored completely: nothing is stored and no token update is
            // attempted.
            if (myIds.isNotEmpty()) {
                getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE).edit().putString("userId", myIds).apply()

                // Whitespace-only values are rejected by the trim check. Credentials are saved
                // only when both are present; otherwise the staged values stay for a later call.
                if (!pendingUserName.isNullOrEmpty() && pendingUserName?.trim().orEmpty().isNotEmpty()) {
                    if (!pendingPassword.isNullOrEmpty() && pendingPassword?.trim().orEmpty().isNotEmpty()) {
                        val sharedPreferencesA = getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
                        sharedPreferencesA.edit().putString("userName", CredentialCipher().encrypt(pendingUserName)).apply()

                        val sharedPreferencesB = getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
                        sharedPreferencesB.edit().putString("userPassword", CredentialCipher().encrypt(pendingPassword)).apply()

                        // Clearing the staged values keeps a later getIds from storing the same
                        // credentials again.
                        pendingUserName = null
                        pendingPassword = null
                    }
                }
                // Runs whether or not credentials were saved, so every non-empty id triggers a
                // registration attempt.
                updateDeviceToken()
            }
        }

        @JavascriptInterface
        fun getUserData(userName: String, password: String) {
            // Only stages the values; nothing is persisted until getIds supplies a user id.
            pendingUserName = userName
            pendingPassword = password
        }
    }
}
