/*
 * Provides one page per month of a year for an address, keyed by a zero-padded year-month string.
 * When a page becomes primary and has a view, nested scrolling is turned off on every page view
 * and on for that one only.
 */
package nl.galsato.compare.households.sheets

import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

class CompareHouseHoldDetailsAdapter(
    fragment: Fragment,
    private val addressId: String,
    private val year: String,
) :
    FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Position 0 gives "Y-01" and position 11 gives "Y-12". Unlike the header text, the month
        // here is padded to two digits.
        val key = String.format("%1\$s-%2\$02d", year, position + 1)
        return CompareHouseHoldDetailsPage.getInstance(addressId, key)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)

        val fragment = obj as Fragment
        // Every container child and page view must be a NestedScrollView, or these casts throw.
        if (fragment.view != null) { // only the currently shown page may nest scroll
            container.children.forEach {
                (it as NestedScrollView).isNestedScrollingEnabled = false
            }

            val v: NestedScrollView = fragment.view as NestedScrollView
            v.isNestedScrollingEnabled = true
            container.requestLayout()
        }
    }

    /**
     * The count is fixed at one page per month.
     */
    override fun getCount() = 12
}
