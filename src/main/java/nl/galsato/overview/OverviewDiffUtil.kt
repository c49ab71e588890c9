/*
 * Compares two snapshots of a date range and an EAN list for DiffUtil, with each day in the range
 * as one list item. submitLimits and submitEans each move the current value to old before storing
 * the new one. Both must be called at least once before DiffUtil reads sizes or items, or the
 * lateinit fields throw.
 */
package nl.galsato.overview

import androidx.recyclerview.widget.DiffUtil
import nl.galsato.shared.C
import nl.galsato.shared.persistance.models.DateLimits

class OverviewDiffUtil : DiffUtil.Callback() {

    lateinit var currentLimits: DateLimits
    lateinit var oldLimits: DateLimits

    lateinit var currentEans: List<String>
    lateinit var oldEans: List<String>

    fun submitLimits(limits: DateLimits) {
        // On the first call, old and current are the same object, so a diff right away reports no
        // changes.
        if (!::currentLimits.isInitialized) {
            currentLimits = limits
            oldLimits = limits
        } else {
            oldLimits = currentLimits
            currentLimits = limits
        }
    }

    fun submitEans(eans: List<String>) {
        if (!::currentEans.isInitialized) {
            currentEans = eans
            oldEans = eans
        } else {
            oldEans = currentEans
            currentEans = eans
        }
    }

    override fun getOldListSize(): Int {
        return oldLimits.dayCount()
    }

    override fun getNewListSize(): Int {
        return currentLimits.dayCount()
    }

    /**
     * Two items match when their dates format to the same year-first string and every old EAN is
     * still in the current list. For example, old [A, B] and new [A] fail at every position.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldLimits.dateForPosition(oldItemPosition)
                .toString(C.dateFormatYearFirst) ==
                currentLimits.dateForPosition(newItemPosition)
                        .toString(C.dateFormatYearFirst)
                && currentEans.containsAll(oldEans)
    }

    /**
     * This uses the same test as areItemsTheSame, so every matched item is also reported as
     * unchanged.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldLimits.dateForPosition(oldItemPosition)
                .toString(C.dateFormatYearFirst) ==
                currentLimits.dateForPosition(newItemPosition)
                        .toString(C.dateFormatYearFirst)
                && currentEans.containsAll(oldEans)
    }

}
