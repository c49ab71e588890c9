/*
 * Feeds a ViewPager2 with one OverviewFragment per day or per month of the date limits. Setting
 * dateLimits or mode notifies a full data change. Setting eans does not notify, so a new list only
 * shows after the next notify. Item ids are timestamps, so FragmentStateAdapter keeps stored
 * fragments whose dates stay within the limits.
 */
package nl.galsato.overview.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.galsato.shared.persistance.models.DateLimits

class OverviewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var dateLimits: DateLimits? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var eans: List<String>? = null

    var mode: OverviewMode = OverviewMode.DAYS
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return when (mode) {
            // The count is zero until both eans and the limits are set, so createFragment's
            // non-null assertions are reached only once both exist.
            OverviewMode.DAYS -> if (eans != null && dateLimits != null) dateLimits!!.dayCount() else 0
            OverviewMode.MONTHS -> if (eans != null && dateLimits != null) dateLimits!!.monthCount() else 0
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (mode) {
            OverviewMode.DAYS -> OverviewFragment.newInstance(
                dateLimits!!.dateForPositionReversed(position), eans!!, mode
            )
            OverviewMode.MONTHS -> OverviewFragment.newInstance(
                dateLimits!!.monthForPositionReversed(position), eans!!, mode
            )
        }

    }

    // Item ids are the page's timestamp, so pages stay stable when the date limits change
    override fun getItemId(position: Int): Long {
        // This returns NO_ID when the limits belong to an EAN outside the list. With a null list
        // it falls through and still returns a timestamp.
        if (eans != null && !eans!!.contains(dateLimits!!.ean)) return RecyclerView.NO_ID
        return when (mode) {
            OverviewMode.DAYS -> dateLimits!!.dateForPositionReversed(position).millis
            OverviewMode.MONTHS -> dateLimits!!.monthForPositionReversed(position).millis
        }
    }

    public override fun containsItem(itemId: Long): Boolean {
        return when {
            // An id is kept only when the limits cover that timestamp and belong to a listed EAN;
            // otherwise ViewPager2 discards the stored fragment.
            eans != null && dateLimits != null && eans!!.contains(dateLimits!!.ean) && dateLimits!!.containsMillis(itemId) -> true
            else -> false
        }
    }

}
