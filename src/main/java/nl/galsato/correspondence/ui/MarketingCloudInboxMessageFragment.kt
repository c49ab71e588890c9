/*
 * Shows one Marketing Cloud inbox message as a web page and marks it read once the page has
 * loaded. Callers go through show or newInstance, which put the message id and a push id into the
 * fragment arguments. onViewCreated reads the id, observes the view model's message, then hands
 * the id to the view model. When the message arrives, handleInboxMessage sets the toolbar title
 * and loads the message URL, and the WebView client hides the busy indicator when loading ends. If
 * the message cannot be loaded, a toast is shown and the hosting activity closes.
 */
package nl.galsato.correspondence.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import nl.galsato.App
import nl.galsato.LinkHelper
import nl.galsato.correspondence.ui.viewmodels.MarketingCloudInboxMessageViewModel
import nl.galsato.databinding.FragmentMcInboxMessageBinding
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.SubActivity

class MarketingCloudInboxMessageFragment : AbstractDataBindingFragment<App, FragmentMcInboxMessageBinding>() {

    private val viewModel: MarketingCloudInboxMessageViewModel by viewModels()

    /**
     * Read lazily from the arguments, so it throws if the fragment was created without a message
     * id, as newInstance always supplies one.
     */
    private val messageId: String by lazy { requireArguments().getString(ARG_MESSAGE_ID)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        setupToolbarToNavigateBack(toolbar)

        // The observer is bound to the view lifecycle, so updates stop reaching the binding once
        // the view is destroyed.
        viewModel.message.observe(viewLifecycleOwner) { handleInboxMessage(it) }
        viewModel.setMessageId(messageId)

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            // Set only for errors on the main frame; marks the message as not read
            private var error: WebResourceError? = null

            override fun onPageFinished(view: WebView, url: String) {
                binding.busy.gone()
                // The error field is never reset, so after one main-frame failure no later page
                // finish in this view marks the message read.
                if (error == null) {
                    viewModel.setMessageRead()
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Errors for images, scripts and other sub-resources are ignored, so they do not
                // stop the message from being marked read.
                if (request.isForMainFrame) {
                    this.error = error
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()

                val intent = LinkHelper.getIntent(url, requireContext())
                // A non-null intent means the link opens outside the WebView; returning true
                // cancels loading it here, otherwise the WebView loads it itself.
                if (intent != null) {
                    startActivity(intent)
                    return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    fun handleInboxMessage(resource: DataResource<InboxMessage>) {
        if (resource.status == ResourceStatus.SUCCESS) {
            // SUCCESS is taken to always carry data; any status other than SUCCESS or ERROR is
            // left without action.
            val message = resource.data!!
            binding.toolbar.title = message.title()

            binding.webview.loadUrl(message.url())
        } else if (resource.status == ResourceStatus.ERROR) {
            Toast.makeText(requireContext(), "Het bericht kon niet worden gevonden.", Toast.LENGTH_LONG).show()
            activity?.finish()
        }
    }

    companion object {
        private const val ARG_MESSAGE_ID = "messageId"
        private const val ARG_PUSH_ID = "pushId"

        /**
         * Starts a SubActivity that hosts a new instance built with these arguments.
         */
        fun show(fragment: Fragment, messageId: String, pushId: String) {
            SubActivity.start(fragment, newInstance(messageId, pushId))
        }

        fun newInstance(messageId: String, pushId: String): MarketingCloudInboxMessageFragment {
            val fragment = MarketingCloudInboxMessageFragment()
            fragment.arguments = bundleOf(ARG_MESSAGE_ID to messageId, ARG_PUSH_ID to pushId)
            return fragment
        }
    }

}
