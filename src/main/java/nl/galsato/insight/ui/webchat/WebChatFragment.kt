/*
 * Loads a hosted web chat page in a WebView and exposes this fragment to the page's JavaScript
 * under the name SeamlyBridge. After each finished page load it registers listeners on
 * window.seamly that call back into the bridge methods for messages, unread counts and visibility
 * changes. Every bridge method only logs what it receives.
 */
package nl.galsato.insight.ui.webchat

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import nl.galsato.App
import nl.galsato.databinding.FragmentWebChatBinding
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.utils.LogUtils

class WebChatFragment : AbstractDataBindingFragment<App, FragmentWebChatBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before loadUrl so the SeamlyBridge name exists when the listener scripts run
        // after loading.
        binding.webview.addJavascriptInterface(this, "SeamlyBridge")
        binding.webview.settings.javaScriptEnabled = true

        // Remote debugging of web contents is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding.webview.loadUrl("https://developers.seamly.ai/clients/web-ui/demos/app/index.html")
        // onPageFinished fires for every completed load, so the listeners are registered again
        // after each reload.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Message objects are passed as JSON strings because the bridge methods take
                // String parameters.
                binding.webview.evaluateJavascript("window.seamly.push({action:'on', args:['message', msg => SeamlyBridge.onMessage(JSON.stringify(msg))]})", null)
                binding.webview.evaluateJavascript("window.seamly.push({action:'on', args:['unreadMessageCount', count => SeamlyBridge.onUnreadMessageCount(count)]})", null)
                binding.webview.evaluateJavascript("window.seamly.push({action:'on', args:['ui.visible', (visibilityState, appState) => SeamlyBridge.onUIVisibilityStateChanged(JSON.stringify(visibilityState), JSON.stringify(appState))]})", null)
            }
        }
    }

    @JavascriptInterface
    fun setData(data: String) {
        LogUtils.log("seamly: setData($data)")
    }

    @JavascriptInterface
    fun getData(): String {
        LogUtils.log("seamly: getData()")
        return ""
    }

    @JavascriptInterface
    fun onMessage(data: String) {
        LogUtils.log("seamly: postMessage($data)")
    }

    @JavascriptInterface
    fun onUnreadMessageCount(count: Int) {
        LogUtils.log("seamly: onUnreadMessageCount($count)")
    }

    @JavascriptInterface
    fun onUIVisibilityStateChanged(visibility: String, app: String) {
        LogUtils.log("seamly: onUIVisibilityStateChanged($visibility, $app)")
    }
}
