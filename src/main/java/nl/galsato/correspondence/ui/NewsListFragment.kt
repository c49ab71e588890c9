/*
 * Shows a list of correspondence items and opens whichever one the user selects. The adapter is
 * built around the view model, and two observers on it drive the screen: one refreshes the list,
 * the other opens a selected item. News, EML and Marketing Cloud inbox items open in their own
 * detail screens. DOCX and PDF items are first fetched through DocumentRepository as a Uri and
 * then handed to an external viewer. Loading only starts once the base class supplies an address
 * through handleAddress.
 */
package nl.galsato.correspondence.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import nl.galsato.App
import nl.galsato.correspondence.adapters.NewsListAdapter
import nl.galsato.correspondence.models.DocumentType
import nl.galsato.correspondence.ui.viewmodels.NewsListViewModel
import nl.galsato.databinding.FragmentNewsListBinding
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.DocumentRepository
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.utils.Event

class NewsListFragment : AbstractAddressAwareDataBindingFragment<App, FragmentNewsListBinding>() {

    /**
     * Scoped to this fragment, so the selection and list state are held by this fragment's own
     * view model instance.
     */
    private val viewModel: NewsListViewModel by viewModels()

    override fun getScreen(): AnalyticsHelper.Screen {
        return AnalyticsHelper.Screen.CORRESPONDENCE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarToNavigateBack(binding.toolbar)

        val adapter = NewsListAdapter(viewModel, this)
        binding.recyclerView.adapter = adapter

        // Opens the selected item according to its document type
        viewModel.selectedItem.observe(viewLifecycleOwner) { event ->
            event?.getIfNotHandled()?.let { item ->
                when (item.type) {
                    DocumentType.NEWS -> {
                        NewsDetailFragment.show(requireActivity(), item.id)
                    }
                    DocumentType.EML -> {
                        EmlDetailFragment.show(requireActivity(), item.id)
                    }
                    DocumentType.DOCX -> {
                        // Each DOCX selection adds a new observer on the repository's LiveData,
                        // tied to the view lifecycle; handleDocx reacts only to events that have
                        // not yet been handled.
                        DocumentRepository.getDocument(item.id, item.type.name).observe(viewLifecycleOwner) {
                            handleDocx(it)
                        }
                    }
                    DocumentType.PDF -> {
                        DocumentRepository.getDocument(item.id, item.type.name).observe(viewLifecycleOwner) {
                            handlePDF(it)
                        }
                    }
                    DocumentType.MC_INBOX -> {
                        // The same item.id is passed as both the second and third argument.
                        MarketingCloudInboxMessageFragment.show(this, item.id, item.id)
                    }
                    else -> {
                    }
                }

                // Clears the selection after it has been handled; the resulting null event is
                // skipped by the safe call above.
                viewModel.setSelectedItem(null)
            }
        }
        // Replaces the adapter's items whenever the view model publishes a new list.
        viewModel.documentListItems.observe(viewLifecycleOwner) {
            adapter.setNewsItems(it)
        }
    }

    /**
     * Only SUCCESS and ERROR act; any other status is ignored until a later emission arrives.
     */
    private fun handlePDF(res: Event<DataResource<Uri>>?) {
        res?.getIfNotHandled()?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content Uri;
                    // if no app handles PDFs, the exception is caught and nothing is shown.
                    try { startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(it.data, "application/pdf").addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION)) } catch (e: ActivityNotFoundException) { }
                }
                ResourceStatus.ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        "Dit document kan momenteel niet geopend worden.", Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                }
            }
        }
    }

    private fun handleDocx(res: Event<DataResource<Uri>>?) {
        res?.getIfNotHandled()?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // Same flow as handlePDF but with the Word document MIME type, and this call
                    // is not wrapped in a try block.
                    startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(it.data, "application/vnd.openxmlformats-officedocument.wordprocessingml.document").addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION))
                }
                ResourceStatus.ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        "Dit document kan momenteel niet geopend worden.", Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called with the current address; a null address loads nothing, otherwise items are loaded
     * for that address and requireUser().
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        addressWithMeteringPoints?.let {
            viewModel.loadNewsItems(it, requireUser())
        }
    }
}
