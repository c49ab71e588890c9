/*
 * Pairs a reading with the kind of row that displays it.
 */
package nl.galsato.meterstands.list

import nl.galsato.shared.persistance.entities.MeterStand

class MeterstandListItem(val meterstand: MeterStand, val type: MeterstandItemType)
