/*
 * Supplies one page fragment per time slot of a graph period to a ViewPager2. The constructor
 * fixes startDate, endDate and count from the period and the given date. createFragment maps a
 * position back to a slot by adding that many hours, days or months to startDate. For daily,
 * weekly and monthly periods that reach the present, the end is cut at now, so no pages exist for
 * later slots; yearly always has every month.
 */
package nl.galsato.graphs.sheets

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.C
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Months

class GraphDetailsAdapter(
    fragment: Fragment,
    private val period: GraphPeriod,
    private val addressId: String,
    date: DateTime,
) : FragmentStateAdapter(fragment) {

    private val startDate: DateTime
    private val endDate: DateTime
    private val count: Int

    init {
        when (period) {
            GraphPeriod.DAILY -> {
                // Daily ends at the next midnight, or at the start of the current hour when the
                // day is today. At 14:37 today that gives 14 pages, 00:00 to 13:00.
                startDate = date.withZone(C.zoneAmsterdam).withTimeAtStartOfDay()
                endDate = if (date.plusDays(1).withTimeAtStartOfDay().isAfterNow) {
                    DateTime.now().withMinuteOfHour(0)
                } else {
                    date.plusDays(1).withTimeAtStartOfDay()
                }
                count = Hours.hoursBetween(startDate, endDate).hours
            }
            GraphPeriod.WEEKLY -> {
                startDate = date.withZone(C.zoneAmsterdam).withDayOfWeek(1).withTimeAtStartOfDay()
                // For the current week the pages run through today. On a Wednesday that gives
                // Monday to Wednesday, 3 pages.
                endDate = if (startDate.plusWeeks(1).isAfterNow) {
                    DateTime.now().plusDays(1).withTimeAtStartOfDay()
                } else {
                    date.plusWeeks(1).withDayOfWeek(1)
                }
                count = Days.daysBetween(startDate, endDate).days
            }
            GraphPeriod.MONTHLY -> {
                // For the current month, pages run through today: on the 10th, the span from the
                // 1st to midnight of the 11th gives 10 pages.
                startDate = date.withZone(C.zoneAmsterdam).withDayOfMonth(1).withTimeAtStartOfDay()
                endDate = if (date.plusMonths(1).withDayOfMonth(1).isAfterNow) {
                    DateTime.now().plusDays(1).withTimeAtStartOfDay()
                } else {
                    date.plusMonths(1).withDayOfMonth(1)
                }
                count = Days.daysBetween(startDate, endDate).days
            }
            GraphPeriod.YEARLY -> {
                startDate = date.withZone(C.zoneAmsterdam).withDayOfYear(1).withTimeAtStartOfDay()
                // Yearly is never cut at now, so count is always 12.
                endDate = date.plusYears(1).withDayOfYear(1).withTimeAtStartOfDay()
                count = Months.monthsBetween(startDate, endDate).months
            }
            else -> {
                // Any other period gets zero pages.
                startDate = DateTime()
                endDate = DateTime()
                count = 0
            }
        }
    }

    override fun getItemCount() = count

    override fun createFragment(position: Int): Fragment {
        val date = when (period) {
            // The position is an offset from startDate in the same unit count was measured in, so
            // the last page is the last slot before endDate.
            GraphPeriod.DAILY -> startDate.plusHours(position)
            GraphPeriod.WEEKLY,
            GraphPeriod.MONTHLY -> startDate.plusDays(position)
            GraphPeriod.YEARLY -> startDate.plusMonths(position)
            else -> DateTime.now()
        }
        // Each page receives only the address, the slot start and the period.
        return GraphDetailsPage.getInstance(addressId, date, period)
    }
}
