// Stand-in for the view properties kotlinx.android.synthetic made for layout activity_dashboard.
package kotlinx.android.synthetic.main.activity_dashboard

import android.app.Activity
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.game.mafiaboss.R

/**
 * Each access here calls findViewById, whereas kotlinx.android.synthetic caches found views per
 * activity.
 */
val Activity.webView: WebView get() = findViewById(R.id.webView)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Activity.btnGoogleLogin: Button get() = findViewById(R.id.btnGoogleLogin)
val Activity.btnFacebookLogin: Button get() = findViewById(R.id.btnFacebookLogin)
val Activity.rlMain: RelativeLayout get() = findViewById(R.id.rlMain)
