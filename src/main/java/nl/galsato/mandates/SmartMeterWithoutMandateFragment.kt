/*
 * Shows a smart meter screen that has no mandate yet, with a single approval button. Once the
 * activity is created, the fragment observes three sources: the active account, which is passed to
 * the view model; the product mode, which sets the button tint; and the view model's address ids,
 * which enable the button. A click opens MandateActivity in approval mode for those ids. When that
 * activity returns OK, an initial smart readings load is scheduled for each address id it sends
 * back.
 */
package nl.galsato.mandates

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import nl.galsato.mandates.databinding.FragmentSmartMeterWithoutMandateBinding
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.ProductMode
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.metertypeswitcher.MeterTypeSwitchListener
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.work.UpdateSmartReadingsWorker

class SmartMeterWithoutMandateFragment : AbstractDataBindingFragment<AbstractApp, FragmentSmartMeterWithoutMandateBinding>(), MeterTypeSwitchListener {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AccountModule.getActiveAccount().observe(viewLifecycleOwner) {
            if (it.status == ResourceStatus.SUCCESS) {
                // Only a SUCCESS with non-null data updates the view model, so any other status
                // keeps the previous account.
                val account = it.data ?: return@observe

                viewModel.account = account
            }
        }

        // distinctUntilChanged skips re-tinting when the same mode is emitted again, and COST and
        // NONE share one colour.
        app.productMode
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                val color = when (it) {
                    ProductMode.ELECTRICITY -> R.color.emerald
                    ProductMode.GAS -> R.color.peach
                    ProductMode.REALTIME -> R.color.lavender
                    ProductMode.COST, ProductMode.NONE -> R.color.aqua
                }
                // The colour is resolved against the current theme and applied to both the button
                // text and its icon.
                val colorStateList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, color, requireContext().theme))

                binding.btnApproval.setTextColor(colorStateList)
                binding.btnApproval.iconTint = colorStateList
            }

        viewModel.addressIds.observe(viewLifecycleOwner) {
            // The click handler reads these ids, so the button stays disabled until an emitted
            // list holds at least one.
            binding.btnApproval.isEnabled = it.isNotEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnApproval.setOnClickListener {
            // onActivityResult checks only resultCode, not this request code 1.
            startActivityForResult(
                MandateActivity.getStartIntent(requireContext(), ApprovalMode.APPROVAL, viewModel.addressIds.value!!),
                1
            )
        }

        // Clearing the icon leaves the toolbar without a navigation button.
        binding.toolbarInclude.toolbar.navigationIcon = null
    }

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel: SmartMeterWithoutMandateViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // start initial load of readings

            for (addressId in data?.getStringArrayExtra("addressIds") ?: return) {
                // One initial load is scheduled per returned address id; when the extra is
                // missing, the method returns without scheduling anything.
                UpdateSmartReadingsWorker.scheduleInitialLoad(
                    requireContext(),
                    AccountModule.requireActiveAccount(),
                    addressId
                )
            }
        }
    }

    /**
     * Meter type switches have no effect on this screen.
     */
    override fun onTypeChange(id: String, meteringPoint: MeteringPoint?) { }
}
