/*
 * Lists meter readings for the current address, either as a summary over all its metering points
 * or as the details for one ean and name taken from the fragment arguments. The mode argument, set
 * by the companion factories, decides what handleAddress observes. Readings from the view model go
 * to the adapter and the bound count. The adapter receives this fragment as its MeterstandsListUI,
 * so delete and showMore run here. The load status drives the refresh spinner, and a failed
 * removal shows a dialog.
 */
package nl.galsato.meterstands.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentMeterstandsBinding
import nl.galsato.meterstands.AddMeterstandsFragment
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.entities.MeterStand
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SimpleAlertDialog
import nl.galsato.shared.ui.SubActivity

class MeterstandsFragment : AbstractAddressAwareDataBindingFragment<App, FragmentMeterstandsBinding>(), MeterstandsListUI {

    private lateinit var adapter: MeterstandsAdapter
    private val viewModel: MeterstandsViewModel by viewModels()

    /**
     * If the argument is absent, the mode falls back to MODE_SUMMARY. requireArguments throws when
     * no arguments were set, so create instances through the companion factories.
     */
    private fun getMode() = requireArguments().getInt("mode", MODE_SUMMARY)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adapter is lateinit, so a handleMeterstands call before this line would throw.
        adapter = MeterstandsAdapter(this, getMode())

        viewModel.loadStatus.observe(viewLifecycleOwner) { handleLoadingStatus(it) }
        // Converting the event flow to LiveData means events are collected only while the view
        // lifecycle is active.
        viewModel.getUiEvent().asLiveData().observe(viewLifecycleOwner, ::handleUIEvent)

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())

        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh reloads every meter EAN of the current address, spread into the
            // vararg parameter.
            viewModel.refresh(*requireAddress().meterEans())
        }

        binding.btnCallToAction.setOnClickListener {
            // The result comes back in onActivityResult under RQ_ADD_METERSTANDS.
            startActivityForResult(
                SubActivity.getStartIntent(this, AddMeterstandsFragment::class, R.style.AppTheme_Solid_Light),
                RQ_ADD_METERSTANDS
            )
        }
    }

    private fun handleLoadingStatus(it: Resource) {
        // The spinner is shown only during LOADING, and any other status, including an error,
        // hides it.
        binding.swipeRefresh.isRefreshing = (it.status == ResourceStatus.LOADING)
    }

    override fun handleAddress(address: AddressWithMeteringPoints?) {
        // A null address is ignored, so the list keeps whatever it showed before.
        if (address == null) return
        if (getMode() == MODE_SUMMARY) {
            // Summary mode first attaches the observer to summary and then asks getSummary to load
            // the address's metering points into it.
            viewModel.summary.observe(viewLifecycleOwner) { handleMeterstands(it) }
            viewModel.getSummary(address.meteringPoints)
        } else {
            val ean = requireArguments().getString("ean", "")
            val name = requireArguments().getString("name", "")
            // Details mode reads the ean and name written by getInstanceForDetails and observes
            // the LiveData returned for them.
            viewModel.getDetails(ean, name).observe(viewLifecycleOwner) { handleMeterstands(it) }
        }
    }

    private fun handleMeterstands(it: List<MeterStand>) {
        binding.setCount(it.size)
        adapter.meterstands = it
    }

    private fun handleUIEvent(event: MeterstandsListUIEvent) {
        when (event) {
            MeterstandsListUIEvent.RemoveFailed -> {
                val alert = SimpleAlertDialog.create("GALSATO", "Het is niet gelukt jouw meterstand te verwijderen.", "OK")
                alert.show(childFragmentManager, "dialogFailed")
            }
            MeterstandsListUIEvent.Removed -> {
                //no op
            }
        }
    }

    override fun delete(meterstand: MeterStand) {
        // Deletion is keyed by the reading's date and covers all conventional meter EANs of the
        // address, not only this reading's ean.
        viewModel.delete(meterstand.date, *requireAddress().conventionalMeterEans())
    }

    override fun showMore(meterstand: MeterStand) {
        // Opens a details-mode instance of this same fragment in a sub-activity.
        SubActivity.start(this, getInstanceForDetails(meterstand.name, meterstand.ean))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refresh happens only when the add screen returns RESULT_OK, so a cancelled add leaves
        // the data untouched.
        if (requestCode == RQ_ADD_METERSTANDS && resultCode == Activity.RESULT_OK) {
            viewModel.refresh(*requireAddress().meterEans())
        }
    }

    companion object {
        private const val MODE_SUMMARY = 0
        private const val MODE_DETAILS = 1

        fun getInstanceForSummary() = MeterstandsFragment().also {
            it.arguments = bundleOf(
                "mode" to MODE_SUMMARY
            )
        }

        fun getInstanceForDetails(name: String, ean: String) = MeterstandsFragment().also {
            it.arguments = bundleOf(
                "mode" to MODE_DETAILS,
                "ean" to ean,
                "name" to name
            )
        }
        private const val RQ_ADD_METERSTANDS = 0
    }

}
