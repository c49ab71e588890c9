/*
 * Shows a fixed overview card with the profile-completion message and button texts, drawn over a
 * single-bar circle background and dated with the current month. The layout calls back into this
 * fragment through binding.ui. Its button opens the tariffs screen in a wizard-themed SubActivity.
 * Address updates from the base class leave the screen unchanged.
 */
package nl.galsato.overview.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.res.ResourcesCompat

import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentOverviewNeedsAttentionBinding
import nl.galsato.login.prospect.registration.ProspectTariffsFragment
import nl.galsato.login.prospect.registration.ProspectTariffsFragmentArgs
import nl.galsato.overview.view.OverviewCircleBackground
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity

import org.joda.time.DateTime

class TariffsRequiredFragment :
    AbstractAddressAwareDataBindingFragment<App, FragmentOverviewNeedsAttentionBinding>(),
    OverviewErrorUI {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lets the layout's button reach callToAction through the OverviewErrorUI contract.
        binding.ui = this

        // The bar width is 32dp converted to pixels for this display, for example 64px at a
        // density of 2.
        binding.content.background = OverviewCircleBackground(
            bars = listOf(1f to null),
            color = ResourcesCompat.getColor(resources, R.color.snow_30, activity?.theme),
            barWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                resources.displayMetrics
            )
        )

        // Clearing the icon removes the toolbar's navigation button on this screen.
        binding.toolbarInclude.toolbar.navigationIcon = null
        // The text is the abbreviated month and four-digit year from the device clock, formatted
        // in the default locale.
        binding.date.text = DateTime.now().toString("MMM yyyy")
        binding.message.setText(R.string.no_customer_complete_profile_text)
        binding.btnCallToAction.setText(R.string.btn_no_customer_complete_profile)
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
    }

    /**
     * editMode = true opens the tariffs screen on its own, as the other screens outside the
     * registration do.
     */
    override fun callToAction(view: View) {
        // Starts the tariffs fragment in a SubActivity with the args bundle and the wizard theme.
        SubActivity.start(
            this,
            ProspectTariffsFragment::class,
            ProspectTariffsFragmentArgs(
                editMode = true
            ).toBundle(),
            R.style.AppTheme_Wizard
        )
    }
}
