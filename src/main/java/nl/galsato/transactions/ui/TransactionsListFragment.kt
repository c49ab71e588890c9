/*
 * Shows the payments list fed by the view model's transactions and turns taps into an info dialog,
 * a PDF viewer launch or a choice sheet. A pay tap stores the invoice and opens a website. When
 * the screen resumes, the view model checks that invoice, and the adapter shows it as loading
 * until a success or error arrives. Swipe-to-refresh calls the view model, and the spinner follows
 * the update status. Document fetches deliver Event-wrapped results that handlePDF consumes,
 * either opening the file or showing a toast. sheetListener serves both new and restored option
 * sheets.
 */
package nl.galsato.transactions.ui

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
import androidx.lifecycle.Observer
import nl.galsato.R
import nl.galsato.App
import nl.galsato.databinding.FragmentTransactionListBinding
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.openUmaxSSOWebsite
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.models.BaseDocument
import nl.galsato.shared.repositories.DocumentRepository
import nl.galsato.shared.repositories.UmaxTokenRepository
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.utils.Event
import nl.galsato.transactions.ui.adapters.TransactionAdapter
import nl.galsato.transactions.ui.adapters.TransactionClickListener
import nl.galsato.transactions.ui.viewmodels.TransactionsListViewModel
import nl.galsato.utils.LogUtils

class TransactionsListFragment : AbstractDataBindingFragment<App, FragmentTransactionListBinding>(),
    TransactionClickListener {

    private lateinit var adapter: TransactionAdapter
    /**
     * Scoped to this fragment by viewModels(), so invoiceToCheck outlives configuration changes
     * that recreate the fragment.
     */
    private val viewModel: TransactionsListViewModel by viewModels()

    override val screen: AnalyticsHelper.Screen
        get() = AnalyticsHelper.Screen.PAYMENTS

    override fun onPayClicked(invoice: String) {
        // onResume reads this value and clears it once the user comes back.
        viewModel.invoiceToCheck = invoice
        openUmaxSSOWebsite(
            "https://prod-mgw.app.example/redirect/betalen/$invoice",
            AccountModule.requireActiveAccount()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Try restore our TransactionSheetDialog BottomSheetDialogFragment and add our listener to it again
        TransactionSheetDialog.restore(parentFragmentManager)?.apply {
            // sheetListener is a property initializer, so it already exists here even though it is
            // declared further down.
            listener = sheetListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TransactionAdapter(this, resources)

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // Setup recycler view
        binding.recyclerView.apply {
            adapter = this@TransactionsListFragment.adapter
            val lineColor = ResourcesCompat.getColor(this@TransactionsListFragment.resources, R.color.aluminum, null)
            // Converts 2dp to pixels for the divider line, for example 6px on a screen with
            // density 3.
            val lineHeight =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, this@TransactionsListFragment.resources.displayMetrics)
            addItemDecoration(TransactionItemDecorator(lineColor, lineHeight))
        }

        viewModel.transactions.observe(viewLifecycleOwner, Observer { transactions ->
            adapter.setTransactions(transactions)
        })
        viewModel.invoiceStatus.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                // Both outcomes end the loading state: null is passed to the adapter in place of
                // an invoice, and then the check status is reset.
                ResourceStatus.ERROR, ResourceStatus.SUCCESS -> {
                    adapter.setPaymentStatusIsLoading(null)
                    viewModel.resetCheckStatus()
                }
                ResourceStatus.LOADING -> {
                    // While the check is loading, the resource's data is passed to the adapter in
                    // place of null.
                    adapter.setPaymentStatusIsLoading(resource.data)
                }
                else -> {}
            }
        })

        // Update response
        viewModel.updateStatus.observe(viewLifecycleOwner) { status -> handleUpdateStatus(status) }

        // Swipe refresh
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        // Only logs the token status; observing it here keeps the token LiveData active while the
        // view exists.
        UmaxTokenRepository.getToken().observe(viewLifecycleOwner) { resource ->
            LogUtils.log("token-${resource.status}")
        }
    }

    /**
     * With only one of info or attachment present, that one is acted on directly; with neither,
     * nothing happens.
     */
    override fun onTransactionClicked(info: String?, attachment: BaseDocument?) {
        // If we have both a document and info available, show a dialog sheet with both options
        if (info != null && attachment != null) {
            val dialog = TransactionSheetDialog.show(parentFragmentManager, attachment.reference, info)
            // Set right after show, because show takes no listener.
            dialog.listener = sheetListener
            return
        }

        info?.let { showInfo(info) }
        attachment?.let {
            val data = DocumentRepository.getDocument(attachment.reference, "PDF")
            // Bound to the fragment's lifecycle rather than the view's; the Event wrapper stops
            // handlePDF from acting on one result twice.
            data.observe(this, Observer { handlePDF(it) })
        }
    }

    /**
     * Shared by sheets shown from onTransactionClicked and by sheets restored in onCreate.
     */
    private val sheetListener = object : TransactionOptionClickListener {
        override fun onTransactionClicked(reference: String) {
            // The same PDF fetch as a direct attachment tap.
            val data = DocumentRepository.getDocument(reference, "PDF")
            data.observe(this@TransactionsListFragment, Observer { handlePDF(it) })
        }
        override fun onInfoClicked(info: String) {
            showInfo(info)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume after onPayClicked; clearing the value right afterwards means
        // each pay tap triggers one status check.
        viewModel.invoiceToCheck?.let { invoice -> viewModel.checkStatus(invoice) }
        viewModel.invoiceToCheck = null
    }

    // MARK: private
    private fun showInfo(info : String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Info")
        builder.setMessage(info)
        // A null click listener leaves the button to simply close the dialog.
        builder.setPositiveButton("Oké, begrepen", null).show()
    }

    private fun handleUpdateStatus(updateStatus: Resource<*>) {
        // Any status other than LOADING, including an error, stops the spinner.
        binding.swipeRefresh.isRefreshing = updateStatus.status == ResourceStatus.LOADING
    }

    private fun handlePDF(resource: Event<DataResource<Uri>>?) {
        // Returns early when there is no event or when getIfNotHandled yields null.
        val uri = resource?.getIfNotHandled() ?: return
        when (uri.status) {
            ResourceStatus.SUCCESS -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri.data, "application/pdf")
                // Grants the launched viewer read access to the returned URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // With no installed PDF viewer nothing opens.
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { }
            }
            ResourceStatus.ERROR -> {
                Toast.makeText(
                    this.requireContext(),
                    "Deze factuur kan momenteel niet geopend worden.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                // No need to handle right now
            }
        }
    }
}
