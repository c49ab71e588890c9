/*
 * Declares callbacks that take the clicked View, for moving next, moving previous or changing the
 * household.
 */
package nl.galsato.compare.households

import android.view.View

interface CompareHouseHoldUI {
    fun next(v: View)
    fun previous(v: View)
    fun changeHouseHold(v: View)
}
