/*
 * Shows one e-mail document and its first attachment. The stored document is looked up by the
 * "reference" argument and handed to the view model. Observers for the download, attachment, HTML
 * content and sender streams are attached to the view model afterwards, and their results fill the
 * layout. The attachment button stays disabled until its resource reports success.
 */
package nl.galsato.correspondence.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.App
import nl.galsato.correspondence.models.DocumentListItem
import nl.galsato.correspondence.ui.viewmodels.EmlDetailViewModel
import nl.galsato.databinding.FragmentEmlDetailsBinding
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.Document
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.ui.utils.Event

class EmlDetailFragment : AbstractDataBindingFragment<App, FragmentEmlDetailsBinding>() {

    val viewModel: EmlDetailViewModel by viewModels()

    /**
     * Evaluated lazily on first access, which happens inside the IO coroutine below, so the
     * database query runs off the main thread. It is null when there is no "reference" argument.
     */
    private val listItem: Document? by lazy {
        arguments?.get("reference")?.let {
            AbstractAccountDatabase.getInstance(requireContext()).documents().getDocumentWithAttachments(it as String)
        }
    }

    /**
     * Only the first attachment is used. It is null when the document has none or was not found.
     */
    private val attachment: Document? by lazy { listItem?.attachments?.firstOrNull() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started with async rather than launch so the coroutine below can await the view-model
        // hand-off before it observes anything.
        val bindingJob = viewLifecycleOwner.lifecycleScope.async(Dispatchers.IO) {
            listItem?.let { viewModel.listItem = DocumentListItem(it) }
            attachment?.also {
                // View changes must run on Main. The button appears disabled and labelled with the
                // attachment's name until handleAttachment enables it.
                withContext(Dispatchers.Main) {
                    binding.btnAttachment.apply {
                        isEnabled = false
                        visible()
                        text = it.displayName
                    }
                }
            }
        }

        // Observers are attached only once the list item has been handed to the view model
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            bindingJob.await()
            viewModel.document?.observe(viewLifecycleOwner) { handleDownload(it) }
            viewModel.attachment?.observe(viewLifecycleOwner) { handleAttachment(it) }
            viewModel.htmlContent.observe(viewLifecycleOwner) { handleContent(it) }
            viewModel.from.observe(viewLifecycleOwner) { binding.setFrom(it) }
        }
    }

    /**
     * peekContent reads the event without consuming it. An ERROR status shows a toast and closes
     * the hosting activity, while LOADING or IDLE shows the busy indicator.
     */
    fun handleDownload(resource: Event<DataResource<Uri>>) {
        when (resource.peekContent()?.status) {
            // Assumes a SUCCESS resource always carries a Uri; a null here throws.
            ResourceStatus.SUCCESS -> viewModel.uri = resource.peekContent()!!.data!!
            ResourceStatus.ERROR -> {
                Toast.makeText(requireContext(), "Dit document kan momenteel niet geopend worden.", Toast.LENGTH_SHORT).show()
                requireActivity().finish()
            }
            ResourceStatus.LOADING, ResourceStatus.IDLE -> binding.busy.visible()
            else -> {}
        }
    }

    /**
     * Only SUCCESS is acted on. The data is passed with "base64" encoding, so the string must
     * already be base64-encoded HTML.
     */
    fun handleContent(resource: DataResource<String>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                binding.busy.gone()
                resource.data?.let { binding.webview.loadData(it, "text/html", "base64") }
            }
            else -> {}
        }
    }

    /**
     * On SUCCESS the button is enabled. The click handler rereads the Uri from the same event when
     * tapped and opens the attachment only if it is non-null.
     */
    fun handleAttachment(resource: Event<DataResource<Uri>>) {
        if (resource.peekContent()?.status == ResourceStatus.SUCCESS) {
            binding.btnAttachment.apply {
                isEnabled = true
                setOnClickListener {
                    if (resource.peekContent()?.data != null) attachment?.open(requireActivity(), resource.peekContent()?.data!!)
                }
            }
        }
    }

    override fun getScreen(): AnalyticsHelper.Screen = AnalyticsHelper.Screen.CORRESPONDENCE_EML

    companion object {
        /**
         * Passes the item under the "listItem" key, not "reference".
         */
        fun show(activity: Activity, document: DocumentListItem) {
            activity.startActivity(
                SubActivity.getStartIntent(
                    activity,
                    EmlDetailFragment::class,
                    args = bundleOf("listItem" to document)
                )
            )
        }

        /**
         * Passes the reference that the listItem lookup reads from the arguments.
         */
        fun show(activity: Activity, reference: String) {
            activity.startActivity(
                SubActivity.getStartIntent(
                    activity,
                    EmlDetailFragment::class,
                    args = bundleOf("reference" to reference)
                )
            )
        }
    }
}
