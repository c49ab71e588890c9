/*
 * A full-width insight item carrying the address text to display.
 */
package nl.galsato.insight.item

import android.content.Context

import nl.galsato.R

class AddressSwitcherItem(var address: String? = null) :
    InsightItem(R.id.type_address_switcher, true) {

    override fun getInstance(context: Context?) = AddressSwitcherItem()

    /**
     * A non-String value casts to null, so it counts as a change whenever an address is set.
     */
    override fun hasChanges(currentValue: Any?) =
        (currentValue as? String) != address
}
