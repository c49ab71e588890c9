package nl.galsato.insight.item

import android.content.Context

import androidx.annotation.IdRes

import nl.galsato.R

/**
 * itemTypeId is an id resource naming the item type. spanFully marks items that take the full
 * width.
 */
sealed class InsightItem(@IdRes val itemTypeId: Int, val spanFully: Boolean = false) {
    /**
     * Get base instance. This must be generated
     * each time.
     */
    abstract fun getInstance(context: Context?): InsightItem

    /**
     * Check if new item is different from existing item,
     * e.g. a different address is selected.
     */
    open fun hasChanges(currentValue: Any?) = true

    /**
     * Always shown and needs no address.
     */
    class Logo : InsightItem(R.id.type_logo, true), BasicItem {
        override fun getInstance(context: Context?) = Logo()

        override fun shouldShow() = true
    }
}
