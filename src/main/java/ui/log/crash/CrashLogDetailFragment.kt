/*
 * Shows one field of a crash log as HTML in a WebView. The arguments carry a CrashLog parcelable
 * under "crashLog" and a CrashLogType under "type". onCreate reads them, onCreateView inflates the
 * binding, and onViewCreated loads stackTrace for INFO or deviceInfo for DEVICE_INFO.
 */
package ui.log.crash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.logging.model.CrashLog
import com.game.mafiaboss.R
import com.game.mafiaboss.databinding.FragmentCrashInfoBinding

class CrashLogDetailFragment : Fragment() {

    private var crashLog: CrashLog? = null
    private lateinit var logType: CrashLogType
    private lateinit var binding: FragmentCrashInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May stay null, and the WebView then loads null content.
        crashLog = arguments?.getParcelable("crashLog")
        // A missing "type" argument makes this cast throw, because the target type is non-null.
        logType = arguments?.getSerializable("type") as CrashLogType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        return DataBindingUtil.inflate<FragmentCrashInfoBinding>(
            inflater,
            R.layout.fragment_crash_info,
            container,
            false
        ).apply {
            binding = this
        }.root
    }

    override fun onStart() {
        super.onStart()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (logType) {
            CrashLogType.INFO -> {
                binding.webView.webViewClient = WebViewClient()
                binding.webView.settings.javaScriptEnabled = true
                // The data is loaded as text/html, so any markup inside the log is rendered rather
                // than shown as plain text.
                binding.webView.loadDataWithBaseURL(
                    "",
                    crashLog?.stackTrace,
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
            CrashLogType.DEVICE_INFO -> {
                binding.webView.webViewClient = WebViewClient()
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.loadDataWithBaseURL(
                    "",
                    crashLog?.deviceInfo,
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
        }
    }

    enum class CrashLogType {
        INFO,
        DEVICE_INFO,
    }
}
