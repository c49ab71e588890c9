package nl.galsato.insight.item

import android.content.Context

import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

/**
 * Items whose visibility and content depend on the selected address. The selector checks
 * shouldShow before calling getInstance.
 */
interface AddressAwareItem<T> where T : InsightItem {

    /**
     * Return instance of InsightItem.
     */
    fun getInstance(context: Context, address: AddressWithMeteringPoints): T

    /**
     * Check whether to show item, if so it will be added to list with `getInstance` fun with
     * the specified address
     */
    fun shouldShow(address: AddressWithMeteringPoints): Boolean
}
