/*
 * Supplies one page per month, twelve in all, each given the address and a year-month key for both
 * compared years. Only the current page is resumed. When the shown page changes, nested scrolling
 * is enabled on that page alone.
 */
package nl.galsato.compare.ui.sheets

import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

class CompareDetailsAdapter(
    fragment: Fragment,
    private val addressId: String,
    private val leftYear: String,
    private val rightYear: String
) : FragmentStatePagerAdapter(
    fragment.childFragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * Month is zero-padded; position 0 with leftYear "2019" gives "2019-01".
     */
    override fun getItem(position: Int) = CompareDetailsPage.getInstance(
        addressId,
        "$leftYear-${String.format("%02d", position + 1)}",
        "$rightYear-${String.format("%02d", position + 1)}"
    )

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)

        // Relies on every page's root view being a NestedScrollView; the casts below fail
        // otherwise.
        val fragment = item as Fragment
        if (fragment.view != null) {
            // Only the visible page may take part in nested scrolling
            container.children.forEach { (it as NestedScrollView).isNestedScrollingEnabled = false }
            (fragment.view as NestedScrollView).isNestedScrollingEnabled = true
            container.requestLayout()
        }
    }

    /**
     * Fixed at twelve to match the month positions used by the header.
     */
    override fun getCount() = 12
}
