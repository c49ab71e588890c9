/*
 * Shows one address's monthly detail pages for a single year in a swipeable pager, opening on a
 * chosen month. getInstance stores the address, year and start index in the arguments, and the
 * getters read them back on each access. The page listener and onViewStateRestored both call
 * updateHeader, which sets the month title and hides the left or right arrow on the first or last
 * page. The adapter is created lazily and lives as long as the fragment, so the listener is
 * detached when the view is destroyed.
 */
package nl.galsato.compare.households.sheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.SheetGraphDetailsBinding
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.ui.AbstractDataBindingFragment
import org.joda.time.YearMonth

class CompareHouseHoldDetailSheetFragment :
    AbstractDataBindingFragment<App, SheetGraphDetailsBinding>() {

    companion object {
        private const val KEY_ADDRESS = "addressId"
        private const val KEY_YEAR = "year"
        private const val KEY_INDEX = "index"

        /**
         * Putting the values in the arguments Bundle lets the framework hand them back when it
         * recreates the fragment.
         */
        fun getInstance(
            addressId: String,
            year: String,
            startingIndex: Int,
        ): CompareHouseHoldDetailSheetFragment {
            return CompareHouseHoldDetailSheetFragment().apply {
                arguments = bundleOf(
                    KEY_ADDRESS to addressId,
                    KEY_YEAR to year,
                    KEY_INDEX to startingIndex
                )
            }
        }
    }

    /**
     * Only page selection does any work here, so swipes and arrow taps both refresh the header.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            currentPosition: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        override fun onPageSelected(position: Int) {
            updateHeader(position)
        }
    }

    /**
     * The adapter is built on first use in onViewCreated, once the arguments are attached, and is
     * then reused across view recreations.
     */
    private val adapter by lazy {
        CompareHouseHoldDetailsAdapter(
            fragment = this,
            addressId = addressId,
            year = year
        )
    }


    /**
     * A missing key gives an empty string or 0 rather than an exception.
     */
    private val addressId: String
        get() = requireArguments().getString(KEY_ADDRESS, "")

    private val year: String
        get() = requireArguments().getString(KEY_YEAR, "")

    private val startingIndex: Int
        get() = requireArguments().getInt(KEY_INDEX, 0)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager1.offscreenPageLimit = 1
        binding.pager1.adapter = adapter
        binding.pager1.addOnPageChangeListener(pageChangeListener)
        binding.detailsDisclaimer.setText(R.string.compare_households_disclaimer)

        // Only on first creation, because after recreation the pager restores its own page and
        // forcing startingIndex would override it.
        if (savedInstanceState == null) {
            binding.pager1.setCurrentItem(startingIndex, false)
        }

        // ViewPager clamps an out-of-range item, and the arrows are hidden at both ends anyway.
        binding.btnLeft.setOnClickListener { binding.pager1.currentItem -= 1 }
        binding.btnRight.setOnClickListener { binding.pager1.currentItem += 1 }
    }

    /**
     * This runs after onViewCreated, so the header is filled even when no page change is reported,
     * as when the pager starts at position 0.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        updateHeader(binding.pager1.currentItem)
    }

    /**
     * The listener belongs to the fragment and outlives the view, so it must be removed here.
     */
    override fun onDestroyView() {
        binding.pager1.removeOnPageChangeListener(pageChangeListener)
        super.onDestroyView()
    }

    private fun updateHeader(position: Int) {
        // Position is zero-based. For year Y and position 2 this parses "Y-3" and shows the third
        // month's name with the year.
        binding.detailsTitle.text =
            YearMonth.parse("${year}-${position + 1}").toString("MMMM yyyy")

        binding.btnLeft.apply { if (position == 0) invisible() else visible() }
        binding.btnRight.apply {
            // The last index comes from the adapter's count, which is 12, so position 11 hides the
            // right arrow.
            if (position == adapter.count - 1) invisible() else visible()
        }
    }
}
