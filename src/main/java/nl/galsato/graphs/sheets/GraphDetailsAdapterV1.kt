/*
 * Splits one graph period into pager pages, one per hour, day or month, each showing a
 * GraphDetailsPage for the address. The constructor fixes the first page's time and the page count
 * once from the period and date, anchored in the Amsterdam zone. getItem offsets that start by the
 * page position, and setPrimaryItem leaves nested scrolling enabled only on the page in view.
 */
package nl.galsato.graphs.sheets

import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.C
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Months

class GraphDetailsAdapterV1(fragment: Fragment, private val period: GraphPeriod, private val addressId: String, date: DateTime) : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Page 0 shows exactly this moment, and page n shows it plus n hours, days or months.
     */
    private val startDate: DateTime
    private val endDate: DateTime
    private val count: Int

    init {
        when (period) {
            GraphPeriod.DAILY -> {
                startDate = date.withZone(C.zoneAmsterdam).withTimeAtStartOfDay()
                // If the next day has not begun yet, the range is cut at the current hour: at
                // 14:37 today, a start of 00:00 and an end of 14:00 give 14 pages, hours 00 to 13.
                endDate = if(date.plusDays(1).withTimeAtStartOfDay().isAfterNow)
                     DateTime.now().withMinuteOfHour(0) else date.plusDays(1).withTimeAtStartOfDay()
                count = Hours.hoursBetween(startDate, endDate).hours
            }
            GraphPeriod.WEEKLY -> {
                startDate = date.withZone(C.zoneAmsterdam).withDayOfWeek(1).withTimeAtStartOfDay()
                // For a week still in progress the end is the start of tomorrow, so today is
                // included: with a Monday start and a Wednesday now, the end is Thursday 00:00 and
                // there are 3 pages.
                endDate = if(startDate.plusWeeks(1).isAfterNow)
                    DateTime.now().plusDays(1).withTimeAtStartOfDay() else date.plusWeeks(1).withDayOfWeek(1)
                count = Days.daysBetween(startDate, endDate).days
            }
            GraphPeriod.MONTHLY -> {
                startDate = date.withZone(C.zoneAmsterdam).withDayOfMonth(1).withTimeAtStartOfDay()
                endDate = if(date.plusMonths(1).withDayOfMonth(1).isAfterNow)
                    DateTime.now().plusDays(1).withTimeAtStartOfDay() else date.plusMonths(1).withDayOfMonth(1)
                count = Days.daysBetween(startDate, endDate).days
            }
            GraphPeriod.YEARLY -> {
                startDate = date.withZone(C.zoneAmsterdam).withDayOfYear(1).withTimeAtStartOfDay()
                // Unlike the other periods, the end is not capped at now, so the year's future
                // months also get pages.
                endDate = date.plusYears(1).withDayOfYear(1).withTimeAtStartOfDay()
                count = Months.monthsBetween(startDate, endDate).months
            }
        }
    }

    override fun getCount(): Int = count

    override fun getItem(position: Int) = GraphDetailsPage.getInstance(addressId, when(period) {
        GraphPeriod.DAILY -> startDate.plusHours(position)
        GraphPeriod.WEEKLY,
        GraphPeriod.MONTHLY -> startDate.plusDays(position)
        GraphPeriod.YEARLY -> startDate.plusMonths(position)
    }, period)

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        val fragment = obj as Fragment
        val currentFragment = fragment.view
        if (currentFragment != null) {
            // Disable nested scrolling on all pages.
            for (child in container.children){
                (child as NestedScrollView).isNestedScrollingEnabled = false
            }
            // Enable it again on the current page only
            (currentFragment as NestedScrollView).isNestedScrollingEnabled = true
            container.requestLayout()
        }
    }
}
