/*
 * Builds a fixed placeholder overview. It has a single-segment circle background, a cost display
 * in month mode with no amount, and the current month as its date label. Its call to action opens
 * AddMeterstandsFragment in a SubActivity with the solid light theme.
 */
package nl.galsato.overview.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentConventionalErrorBinding
import nl.galsato.meterstands.AddMeterstandsFragment
import nl.galsato.overview.view.OverviewCircleBackground
import nl.galsato.shared.ProductMode
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import org.joda.time.DateTime

class OverviewConventionalErrorFragment :
    AbstractDataBindingFragment<App, FragmentConventionalErrorBinding>(), OverviewErrorUI {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this

        // The background gets one pair with fraction 1F and a null value. The 32 dip size is
        // converted to pixels with the screen density, giving 64 px at density 2.
        binding.content.background = OverviewCircleBackground(
            listOf(1F to null),
            ResourcesCompat.getColor(resources, R.color.snow_30, activity?.theme),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32F, resources.displayMetrics)
        )
        binding.largeNumericView.setProductMode(ProductMode.COST, OverviewMode.MONTHS)
        binding.largeNumericView.setAmount(null, OverviewMode.MONTHS)

        binding.toolbarInclude.toolbar.navigationIcon = null

        // The pattern is formatted in the default locale, giving a short month name followed by a
        // four-digit year.
        binding.date.text = DateTime.now().toString("MMM yyyy")
    }

    override fun callToAction(view: View) {
        SubActivity.start(this, AddMeterstandsFragment::class, R.style.AppTheme_Solid_Light)
    }
}
