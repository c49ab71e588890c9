/*
 * Describes one graph entry with tariff, direction and optional value and cost.
 */
package nl.galsato.shared.persistance.models

import nl.galsato.shared.persistance.ValueType

open class GraphDetails(val type: String, val ean: String, val singleTariff: Boolean, val energyFlowDirection: String?, val smart: Boolean, val peak: Boolean?, val value: Float?, val cost: Float?, val valueType: ValueType?) {
	/**
	 * Only a null value makes it empty; a null cost is ignored.
	 */
	val isEmpty: Boolean
		get() = value == null
}
