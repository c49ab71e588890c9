/*
 * Contract for insight items built per address: shouldShow decides whether an address gets the
 * item, and getInstance creates it with a context.
 */
package nl.galsato.insight.android_views.overview

import android.content.Context
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

interface AddressAwareItem<T : InsightItem> {
    fun getInstance(
        context: Context,
        address: AddressWithMeteringPoints
    ): T

    fun shouldShow(
        address: AddressWithMeteringPoints
    ): Boolean
}
