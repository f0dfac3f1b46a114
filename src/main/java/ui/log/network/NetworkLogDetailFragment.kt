/*
 * Shows one part of a recorded network log as HTML in a WebView. The arguments must carry a
 * NetworkLog parcelable under "networkLog" and a NetworkLogType under "type". onCreate reads both,
 * onCreateView inflates the binding, and onViewCreated maps INFO to info, REQUEST to requestInfo
 * and RESPONSE to responseInfo. Each branch loads its field into the same WebView with identical
 * settings.
 */
package ui.log.network

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.logging.model.NetworkLog
import com.game.mafiaboss.R
import com.game.mafiaboss.databinding.FragmentNetworkInfoBinding

class NetworkLogDetailFragment : Fragment() {

    private var networkLog: NetworkLog? = null
    private lateinit var logType: NetworkLogType
    private lateinit var binding: FragmentNetworkInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing log argument throws right away, so networkLog is non-null for the rest of the
        // lifecycle despite its nullable type.
        networkLog = arguments?.getParcelable("networkLog")
            ?: throw NullPointerException()
        // Throws if "type" is absent or holds something other than a NetworkLogType.
        logType = arguments?.getSerializable("type") as NetworkLogType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager attaches the returned root.
        return DataBindingUtil.inflate<FragmentNetworkInfoBinding>(
            inflater,
            R.layout.fragment_network_info,
            container,
            false
        ).apply {
            binding = this
        }.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each branch replaces the WebViewClient so that links open inside this WebView instead of
        // an external browser.
        when (logType) {
            NetworkLogType.INFO -> {
                binding.webView.webViewClient = WebViewClient()
                binding.webView.settings.javaScriptEnabled = true
                // Content is loaded as text/html with an empty base URL, so markup in the stored
                // text is rendered.
                binding.webView.loadDataWithBaseURL(
                    "",
                    networkLog?.info,
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
            NetworkLogType.REQUEST -> {
                binding.webView.webViewClient = WebViewClient()
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.loadDataWithBaseURL(
                    "",
                    networkLog?.requestInfo,
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
            NetworkLogType.RESPONSE -> {
                binding.webView.webViewClient = WebViewClient()
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.loadDataWithBaseURL(
                    "",
                    networkLog?.responseInfo,
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    enum class NetworkLogType {
        INFO,
        REQUEST,
        RESPONSE,
    }
}
