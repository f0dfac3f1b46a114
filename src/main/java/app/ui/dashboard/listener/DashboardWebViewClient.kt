/*
 * Drives the dashboard WebView for the given activity. Page-start and page-finish callbacks toggle
 * the bottom bar and progress bar and inject JavaScript, navigation is routed by scheme and host,
 * and HTTP auth requests open a login dialog. State is shared with the activity through its fields
 * (authPromptCount and the page URLs) and through one private SharedPreferences file that holds
 * encrypted credentials. shouldOverrideUrlLoading shows the progress bar for in-app navigation and
 * onPageFinished hides it. isAppUrl gates both which links stay in the WebView and whether
 * auto-fill runs.
 */
package app.ui.dashboard.listener

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.Window
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.common.security.CredentialCipher
import app.util.Utils
import com.game.mafiaboss.R
import com.game.mafiaboss.ui.dashboard.DashboardActivity

/**
 * WebViewClient for [DashboardActivity].
 *
 * Handles:
 *  - page load lifecycle (progress bar, bottom nav visibility, credential auto-fill)
 *  - internal URL routing for the game's domain
 *  - HTTP Basic Auth dialog
 *  - external link hand-off to the system
 */
class DashboardWebViewClient(private val activity: DashboardActivity) : WebViewClient() {

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?,
    ) {
        // The counter is incremented before the check, so the first request (count 1) shows the
        // dialog. A second request with no reset in between (count 2) cancels the handler and sets
        // the counter back to 0.
        if (++activity.authPromptCount < 2) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Because the dialog is not cancellable, it closes only through the two button
            // listeners, which receive the handler and the dialog.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_login_auth)
            // These casts throw if the layout lacks these ids or if the views are not EditText.
            val etUserName = dialog.findViewById<View>(R.id.edt_user_name) as EditText
            val etPassword = dialog.findViewById<View>(R.id.edt_password) as EditText
            val btnLogin = dialog.findViewById<View>(R.id.btn_login)
            btnLogin.setOnClickListener(HttpAuthConfirmListener(handler, etUserName, etPassword, dialog))
            val btnCancel = dialog.findViewById<View>(R.id.btn_cancel)
            btnCancel.setOnClickListener(HttpAuthCancelListener(handler, dialog))
            dialog.show()
        } else {
            handler?.cancel()
            activity.authPromptCount = 0
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        url?.let {
            // The match is a substring test, so any URL containing playNowUrl, including ones with
            // a query string, shows the bottom bar. A null url leaves visibility unchanged.
            if (it.contains(activity.playNowUrl)) {
                activity.findViewById<LinearLayout>(R.id.llBottom).visibility = View.VISIBLE
            } else {
                activity.findViewById<LinearLayout>(R.id.llBottom).visibility = View.GONE
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // This runs on every finished load and pairs with the VISIBLE set in
        // shouldOverrideUrlLoading.
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        url?.let { loadedUrl ->
            when {
                // Hand the page's tracked user id to the app's JS interface
                loadedUrl.contains(activity.playPage)
                        || loadedUrl.contains(activity.indexPage)
                        || loadedUrl.contains(activity.scoutPage) -> {
                    // Relies on the page defining track_user_id and on a JavaScript interface
                    // named Android on this WebView.
                    activity.findViewById<WebView>(R.id.webView)
                        .loadUrl("javascript:Android.getIds(track_user_id);")
                }

                // This is checked after the three page names, so a URL that matches both takes
                // only the first branch.
                loadedUrl.contains(activity.playNowUrl) -> {
                    // Show a "login failed" message if credentials were rejected
                    if (loadedUrl.contains(activity.playNowUrl + "?reason=invalid")) {
                        val msg = activity.getString(R.string.invalid_credentials)
                        Utils.showMessage(msg, activity, activity.findViewById<RelativeLayout>(R.id.rlMain))
                        return
                    }
                    // Don't auto-fill on the signup page
                    if (loadedUrl.contains(activity.playNowUrl + "?type=signup")) return

                    val prefs = activity.getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
                    val encUser = prefs.getString("userName", "")
                    // Auto-fill needs a non-empty stored user name, a non-empty stored password
                    // and an https URL on the app host. Otherwise the form is left as loaded.
                    if (!encUser.isNullOrEmpty() && isAppUrl(loadedUrl)) {
                        val encPassword = prefs.getString("userPassword", "")
                        if (!encPassword.isNullOrEmpty()) {
                            // Both values are read again and each is decrypted with a fresh
                            // CredentialCipher. The results are placed between single quotes
                            // inside the script.
                            val rawUser  = CredentialCipher().decrypt(prefs.getString("userName", ""))
                            val rawPass  = CredentialCipher().decrypt(prefs.getString("userPassword", ""))
                            activity.findViewById<WebView>(R.id.webView).loadUrl(
                                "javascript:(function(){" +
                                    "document.getElementsByName('username')[0].value='$rawUser';" +
                                    "document.getElementsByName('password')[0].value='$rawPass';" +
                                    "})()"
                            )
                        }
                    }
                    // This runs on every playNow load that is not a signup or invalid-credential
                    // page, even when nothing was auto-filled. It only defines getUserData, which
                    // forwards the form fields to Android.getUserData, and does not call it.
                    activity.findViewById<WebView>(R.id.webView)
                        .loadUrl(
                            "javascript:function getUserData() { " +
                                "var uname = document.getElementsByName('username')[0].value;" +
                                "var pword = document.getElementsByName('password')[0].value; " +
                                "Android.getUserData(uname,pword); }"
                        )
                }
            }
        }
    }

    /**
     * Route navigation:
     *  - Same-domain URLs are left to the WebView (returns `false`) when the network is available.
     *  - Login / logout URLs are loaded with `is_app=true` appended instead (returns `true`).
     *  - Without network a message is shown and the event is consumed (returns `true`).
     *  - External URLs open in the system browser (returns `true`).
     */
    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // In-app URLs stay in the WebView or are reloaded with is_app=true. Any other URL,
        // including http on the same host, is handed to the system.
        if (isAppUrl(url)) {
            if (Utils.isNetworkAvailable(activity)) {
                // This is set before the branches, so it is shown even when a branch reloads the
                // URL itself.
                activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                when {
                    // Example: index?reason=logout becomes index?reason=logout&is_app=true. '&' is
                    // used because the matched text already contains '?'.
                    url.contains(activity.indexPage + "?reason=logout") -> {
                        activity.findViewById<WebView>(R.id.webView).loadUrl("$url&is_app=true")
                        return true
                    }
                    url.contains(activity.logoutUrl) -> {
                        // Clear session but preserve cached credentials for next auto-login
                        val prefs = activity.getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
                        val name = prefs.getString("userName", "")
                        val password = prefs.getString("userPassword", "")
                        // Each step uses its own editor: clear, then rewrite both keys with the
                        // encrypted strings unchanged. An absent key is written back as an empty
                        // string.
                        prefs.edit().clear().apply()
                        prefs.edit().putString("userName", name).apply()
                        prefs.edit().putString("userPassword", password).apply()
                    }
                    // The is_app=true check keeps the rewritten URL from matching again. Example:
                    // play becomes play?is_app=true, and play?type=signup becomes
                    // play?type=signup&is_app=true. isRegistered is set to false on each such
                    // navigation.
                    url.startsWith(activity.playNowUrl)
                            && !url.contains("is_app=true") -> {
                        activity.getSharedPreferences("com.whosellzit.app", Context.MODE_PRIVATE)
                            .edit().putBoolean("isRegistered", false).apply()
                        if (url.contains("?")) {
                            activity.findViewById<WebView>(R.id.webView).loadUrl("$url&is_app=true")
                        } else {
                            activity.findViewById<WebView>(R.id.webView).loadUrl("$url?is_app=true")
                        }
                        return true
                    }
                    url.startsWith(activity.editUrl) -> {
                        // No extra handling for the edit URL
                    }
                    else -> {
                        // Standard navigation within the app domain
                    }
                }
                // Returning false lets the WebView load the URL itself, including the logout URL
                // after the preferences are rewritten.
                return false
            } else {
                Utils.showMessage(activity.getString(R.string.str_no_internet), activity, activity.findViewById<RelativeLayout>(R.id.rlMain))
            }
            // This is reached only without a network, so the navigation is dropped after the
            // message.
            return true
        } else {
            // Uri.parse does not validate, so any string forms the intent, and startActivity then
            // needs an app that handles it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                view.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link: it stays unopened.
            }
            // Returns true in both outcomes, so the WebView never loads an external URL itself.
            return true
        }
    }

    /**
     * Only scheme and host are compared, ignoring case. Port, path and query are ignored, and a
     * null scheme or host gives false.
     */
    private fun isAppUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return "https".equals(uri.scheme, ignoreCase = true)
                && "www.webgame.example".equals(uri.host, ignoreCase = true)
    }
}
