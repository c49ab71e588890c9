/*
 * Shows a data-bound screen with no toolbar navigation icon. It binds itself as the
 * NegativeUsageUI, so the layout's click reaches showMeterstands. That opens MeterstandsFragment's
 * summary instance inside a SubActivity.
 */
package nl.galsato.overview.ui

import android.os.Bundle
import android.view.View
import nl.galsato.App
import nl.galsato.databinding.FragmentNegativeUsageBinding
import nl.galsato.meterstands.list.MeterstandsFragment
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity

class NegativeUsageFragment :
    AbstractAddressAwareDataBindingFragment<App, FragmentNegativeUsageBinding>(), NegativeUsageUI {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lets the layout's click handlers call showMeterstands on this fragment.
        binding.ui = this
        binding.toolbarInclude.toolbar.navigationIcon = null
    }

    override fun showMeterstands(v: View) {
        SubActivity.start(this, MeterstandsFragment.getInstanceForSummary())
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {

    }
}
