/*
 * Hosts a pager of detail pages for one graph period and keeps a header title and the left and
 * right arrows in step with the selected page. Its settings (period, address, date and start
 * index) go in through getInstance and are read back from the arguments on every access. The
 * header is refreshed on each page selection and once after view state is restored. A page
 * position means hours from the start of the day for daily, days from Monday or from the 1st for
 * weekly and monthly, and months from January for yearly.
 */
package nl.galsato.graphs.sheets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import nl.galsato.App
import nl.galsato.databinding.SheetGraphDetailsBinding
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.ui.AbstractDataBindingFragment
import org.joda.time.DateTime
import java.util.Locale

class GraphDetailSheetFragment : AbstractDataBindingFragment<App, SheetGraphDetailsBinding>() {

    /**
     * Built lazily on first use in onViewCreated, when the arguments are already set.
     */
    private val adapter by lazy {
        GraphDetailsAdapterV1(this, period, addressId, date)
    }

    /**
     * A fixed Dutch locale makes the day and month names in the header match the Dutch text
     * elsewhere.
     */
    private val locale = Locale("nl", "NL")

    /**
     * A missing key gives an empty string, but requireArguments throws if the fragment was created
     * without arguments.
     */
    private val addressId: String
        get() = requireArguments().getString("addressId", "")

    private val startingIndex: Int
        get() = requireArguments().getInt("index", 0)

    /**
     * There is no default, so this cast fails when the fragment is created without getInstance.
     */
    private val period: GraphPeriod
        get() = requireArguments().getSerializable("period") as GraphPeriod

    private val date: DateTime
        get() = requireArguments().getSerializable("date") as DateTime

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps one page on each side of the current one alive.
        binding.pager1.offscreenPageLimit = 1
        binding.pager1.adapter = adapter
        binding.pager1.addOnPageChangeListener(pageChangeListener)
        // Jumps to the start page only on first creation, so after recreation the pager keeps its
        // restored position.
        if (savedInstanceState == null) {
            binding.pager1.setCurrentItem(startingIndex, false)
        }
        binding.btnLeft.setOnClickListener {
            // No bounds check is done here, because updateHeader hides the arrow at either end;
            // changing currentItem then triggers onPageSelected.
            binding.pager1.currentItem = binding.pager1.currentItem - 1
        }
        binding.btnRight.setOnClickListener {
            binding.pager1.currentItem = binding.pager1.currentItem + 1
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so it also covers a start index of 0, where
        // setCurrentItem picks no new page and no onPageSelected arrives.
        updateHeader(binding.pager1.currentItem)
    }

    override fun onDestroyView() {
        // Detached before the view goes away so the listener does not touch a destroyed binding.
        binding.pager1.removeOnPageChangeListener(pageChangeListener)
        super.onDestroyView()
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            updateHeader(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private fun updateHeader(position: Int) {
        binding.detailsTitle.text = when (period) {
            // For example, with a date of 15 March and position 4, this gives 1 March plus 4 days,
            // which is 5 March.
            GraphPeriod.MONTHLY -> date
                .withDayOfMonth(1)
                .plusDays(position)
                .toString("E d MMMM", locale)
            // In Joda time, day of week 1 is Monday.
            GraphPeriod.WEEKLY -> date
                .withDayOfWeek(1)
                .plusDays(position)
                .toString("E d MMMM", locale)
            // Each page is a one-hour slot: position 13 gives 13:00 to 14:00, shown as weekday,
            // day and short month of the start, followed by both times in 24-hour form.
            GraphPeriod.DAILY -> {
                val start = date
                    .withTimeAtStartOfDay()
                    .plusHours(position)

                val end = start.plusHours(1)

                "%1\$ta %1\$te %1\$tb %1\$tR - %2\$tR".format(locale, start.millis, end.millis)
            }
            GraphPeriod.YEARLY -> {
                val month = date
                    .withDayOfYear(1)
                    .plusMonths(position)
                    .withDayOfMonth(1)

                // Months later than now get the "Verwacht voor" prefix.
                when {
                    month.isAfterNow -> "Verwacht voor ${month.toString("MMMM yyyy", locale)}"
                    else -> month.toString("MMMM yyyy", locale)
                }
            }
        }

        // The left arrow is hidden on the first page and the right arrow on the last page.
        when (position) {
            0 -> binding.btnLeft.invisible()
            else -> binding.btnLeft.visible()
        }
        when (position) {
            adapter.count - 1 -> binding.btnRight.invisible()
            else -> binding.btnRight.visible()
        }
    }

    companion object {
        fun getInstance(
            period: GraphPeriod,
            addressId: String,
            date: DateTime,
            startingIndex: Int
        ) =
            GraphDetailSheetFragment().apply {
                arguments = bundleOf(
                    "period" to period,
                    "addressId" to addressId,
                    "date" to date,
                    "index" to startingIndex
                )
            }
    }
}
