/*
 * Callbacks a meter reading list uses to delete a row or open its details.
 */
package nl.galsato.meterstands.list

import nl.galsato.shared.persistance.entities.MeterStand

interface MeterstandsListUI {
    fun delete(meterstand: MeterStand)
    fun showMore(meterstand: MeterStand)
}
