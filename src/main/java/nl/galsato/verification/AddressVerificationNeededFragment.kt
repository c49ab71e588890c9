/*
 * Shows an overview-style card telling the user that address verification is needed, reusing the
 * needs-attention layout. onViewCreated fills in a circle background, the current month and year,
 * and verification-specific message and button text. The call to action opens
 * AddressVerificationFragment in a SubActivity with a solid light blue theme.
 */
package nl.galsato.verification

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentOverviewNeedsAttentionBinding
import nl.galsato.overview.ui.OverviewErrorUI
import nl.galsato.overview.view.OverviewCircleBackground
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import org.joda.time.DateTime

class AddressVerificationNeededFragment :
    AbstractDataBindingFragment<App, FragmentOverviewNeedsAttentionBinding>(), OverviewErrorUI {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this
        // The last argument converts 32dp to pixels for the current screen density.
        binding.content.background = OverviewCircleBackground(
            listOf(1f to null),
            ResourcesCompat.getColor(resources, R.color.snow_30, activity?.theme),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics)
        )
        // The navigation icon is removed, so the toolbar offers no back action.
        binding.toolbarInclude.toolbar.navigationIcon = null
        // Formats the current moment as abbreviated month plus four-digit year, using the default
        // locale.
        binding.date.text = DateTime.now().toString("MMM yyyy")
        binding.message.setText(R.string.prospect_verification_needed_text)
        binding.btnCallToAction.setText(R.string.btn_enter_verification_code)
    }

    override fun callToAction(view: View) {
        SubActivity.start(
            this,
            AddressVerificationFragment::class,
            R.style.AppTheme_Solid_Light_Blue
        )
    }
}
