/*
 * Shows a swipe-refreshable list of transactions and lets the user read a transaction's info, open
 * its PDF attachment or pay an invoice. The view model's live data feeds the adapter, and row
 * clicks return through the TransactionClickListener callbacks. When a row has both info and an
 * attachment, a sheet dialog offers the choice and reports back through sheetListener. Paying
 * stores the invoice in the view model and starts the payment activity; the next onResume asks for
 * that invoice's status, and the adapter shows a loading state until the check ends.
 */
package nl.galsato.transactions.ui.invoice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentTransactionListBinding
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.models.BaseDocument
import nl.galsato.shared.repositories.DocumentRepository
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.utils.Event
import nl.galsato.transactions.ui.ideal.PayByIDealActivity
import nl.galsato.transactions.ui.invoice.adapters.TransactionAdapter
import nl.galsato.transactions.ui.invoice.adapters.TransactionClickListener
import nl.galsato.transactions.ui.invoice.viewmodels.TransactionsListViewModel

class TransactionsListFragment : AbstractDataBindingFragment<App, FragmentTransactionListBinding>(),
    TransactionClickListener {

    private val viewModel by viewModels<TransactionsListViewModel>()
    /**
     * Shared by newly shown and restored sheet dialogs, so the choices still reach this fragment
     * after the dialog is recreated.
     */
    private val sheetListener = object : TransactionOptionClickListener {
            override fun onTransactionClicked(reference: String) {
                DocumentRepository.getDocument(reference, "PDF").observe(this@TransactionsListFragment) { handlePDF(it) }
            }

            override fun onInfoClicked(info: String) {
                showInfo(info)
            }
        }

    override fun getScreen(): AnalyticsHelper.Screen? = AnalyticsHelper.Screen.PAYMENTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so that a sheet dialog restored by the fragment manager gets its
        // listener back; if restore returns null, nothing is attached.
        TransactionSheetDialog.restore(parentFragmentManager)
            ?.listener = sheetListener
    }

    private lateinit var adapter: TransactionAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TransactionAdapter(this, resources)
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        binding.recyclerView.adapter = adapter
        // The divider colour is aluminum, and its thickness is 2dp converted to pixels for the
        // current screen density.
        binding.recyclerView.addItemDecoration(
            TransactionItemDecorator(
                ResourcesCompat.getColor(
                    resources,
                    R.color.aluminum, null),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    resources.displayMetrics)))
        viewModel.transactions.observe(viewLifecycleOwner) {
            adapter.setTransactions(it)
        }
        viewModel.invoiceStatus.observe(viewLifecycleOwner) {
            when(it.status) {
                // Either outcome clears the row's loading state. The check is then reset so that a
                // finished result is not applied again.
                ResourceStatus.SUCCESS, ResourceStatus.ERROR -> {
                    adapter.setPaymentStatusIsLoading(null)
                    viewModel.resetCheckStatus()
                }
                ResourceStatus.LOADING -> {
                    // While loading, data holds the value the adapter uses to mark which row is
                    // being checked.
                    adapter.setPaymentStatusIsLoading(it.data)
                }
                else -> { }
            }

        }
        viewModel.updateStatus.observe(viewLifecycleOwner) {
            handleUpdateStatus(it)
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * Only when both values are present does the sheet let the user choose. Otherwise whichever
     * value is non-null is handled directly, and nothing happens when both are null.
     */
    override fun onTransactionClicked(info: String?, attachment: BaseDocument?) {
        if (info != null && attachment != null) {
            TransactionSheetDialog.show(parentFragmentManager, attachment.reference, info)
                .listener = sheetListener
        } else {
            info?.let {
                showInfo(info)
            }
            attachment?.let {
                DocumentRepository.getDocument(attachment.reference, "PDF").observe(this) {
                    handlePDF(it)
                }
            }
        }
    }

    override fun onPayClicked(invoice: String) {
        // Kept in the view model so that the status check in onResume still has the invoice when
        // the user returns from the payment activity.
        viewModel.invoiceToCheck = invoice
        startActivity(PayByIDealActivity.getStartIntent(requireContext(), invoice))
    }

    override fun onResume() {
        super.onResume()
        // The value is cleared right after use, so each payment triggers only one check, and
        // resuming without a payment triggers none.
        viewModel.invoiceToCheck?.let { viewModel.checkStatus(it) }
        viewModel.invoiceToCheck = null
    }

    private fun showInfo(info: String) {
        AlertDialog.Builder(requireContext())
            .setTitle("Info")
            .setMessage(info)
            .setPositiveButton("Okée, begrepen", null)
            .show()
    }

    private fun handleUpdateStatus(resource: Resource) {
        // The refresh spinner is shown only while the update is LOADING.
        binding.swipeRefresh.isRefreshing = resource.status == ResourceStatus.LOADING  }

    fun handlePDF(it: Event<DataResource<Uri>>?) {
        // Null from getIfNotHandled, including a null event, fails the type check and nothing
        // happens.
        when (val resource = it?.getIfNotHandled()) {
            is DataResource -> {
                when (resource.status) {
                    // Read permission is granted so the viewer app can open the URI. If no app can
                    // show PDFs, the exception is caught and nothing is shown.
                    ResourceStatus.SUCCESS -> try { startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(resource.data, "application/pdf")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    ) } catch (e: ActivityNotFoundException) { }
                    ResourceStatus.ERROR -> Toast.makeText(requireContext(), "Deze factuur kan momenteel niet geopend worden.", Toast.LENGTH_SHORT).show()
                    else -> { }
                }
            }
        }
    }
}
