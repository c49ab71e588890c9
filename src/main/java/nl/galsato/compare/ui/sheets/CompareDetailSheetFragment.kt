/*
 * Shows a pager of twelve monthly pages comparing two years for one address, with a month title
 * and left/right arrows above it. The arguments bundle written by getInstance is read back through
 * the getters, and the lazy adapter receives them on first use in onViewCreated. Paging by swipe
 * or arrow reaches updateHeader through pageChangeListener, and after state restore it is called
 * directly, so the title and arrows always follow the pager's current item.
 */
package nl.galsato.compare.ui.sheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import nl.galsato.App
import nl.galsato.databinding.SheetGraphDetailsBinding
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.ui.AbstractDataBindingFragment
import org.joda.time.YearMonth

class CompareDetailSheetFragment : AbstractDataBindingFragment<App, SheetGraphDetailsBinding>() {

    private val addressId: String
        get() = requireArguments().getString(ARG_ADDRESS_ID, "")

    private val leftYear: String
        get() = requireArguments().getString(ARG_LEFT_YEAR, "")

    private val rightYear: String
        get() = requireArguments().getString(ARG_RIGHT_YEAR, "")

    private val startingIndex: Int
        get() = requireArguments().getInt(ARG_INDEX, 0)

    /**
     * Lazy, so it is built only after the arguments exist; it is a fragment field, so a recreated
     * view reuses the same adapter.
     */
    private val adapter: CompareDetailsAdapter by lazy {
        CompareDetailsAdapter(this, addressId, leftYear, rightYear)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager1.apply {
            offscreenPageLimit = 1
            adapter = this@CompareDetailSheetFragment.adapter
            addOnPageChangeListener(pageChangeListener)

            // Only on first creation; after recreation the pager keeps the restored page instead
            // of jumping back to startingIndex.
            if (savedInstanceState == null) setCurrentItem(startingIndex, false)
        }

        // Each arrow moves one page; updateHeader hides an arrow on the first or last page.
        binding.btnLeft.setOnClickListener { binding.pager1.setCurrentItem(binding.pager1.currentItem - 1) }
        binding.btnRight.setOnClickListener { binding.pager1.setCurrentItem(binding.pager1.currentItem + 1) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Syncs the title and arrows with the restored page, since that page is not reached by a
        // swipe.
        updateHeader(binding.pager1.currentItem)
    }

    override fun onDestroyView() {
        // Detached before the view goes, so the pager no longer calls updateHeader once the
        // binding is torn down.
        binding.pager1.removeOnPageChangeListener(pageChangeListener)
        super.onDestroyView()
    }

    private fun updateHeader(position: Int) {
        binding.apply {
            // Position maps to a month; position 4 gives "2020-5", shown as the full month name,
            // e.g. May. The year only makes the string parseable.
            detailsTitle.text = YearMonth
                .parse("2020-${position + 1}")
                .toString("MMMM")

            if (position == 0) btnLeft.invisible() else btnLeft.visible()
            // With the adapter's fixed count of 12, position 11 hides the right arrow.
            if (position == adapter.count - 1) btnRight.invisible() else btnRight.visible()
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageSelected(position: Int) = updateHeader(position)
    }

    companion object {

        private const val ARG_ADDRESS_ID = "addressId"
        private const val ARG_LEFT_YEAR = "leftYear"
        private const val ARG_RIGHT_YEAR = "rightYear"
        private const val ARG_INDEX = "index"

        /**
         * startingIndex is a zero-based month position, 0 to 11.
         */
        fun getInstance(
            addressId: String,
            leftYear: String,
            rightYear: String,
            startingIndex: Int
        ) = CompareDetailSheetFragment().apply {
            arguments = bundleOf(
                ARG_ADDRESS_ID to addressId,
                ARG_LEFT_YEAR to leftYear,
                ARG_RIGHT_YEAR to rightYear,
                ARG_INDEX to startingIndex
            )
        }
    }
}
