/*
 * Sets a CustomValue's status to BUSY, as a reusable (CustomValue) -> Unit callback.
 */
package nl.galsato.sync

import nl.galsato.shared.persistance.entities.CustomValue

internal object MarkBusy : (CustomValue) -> Unit {
    override fun invoke(customValue: CustomValue) {
        customValue.status = CustomValue.Status.BUSY
    }
}
