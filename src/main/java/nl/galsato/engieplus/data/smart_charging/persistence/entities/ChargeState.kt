/*
 * Holds a charge snapshot whose state is a plain string, not an enum.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import org.joda.time.DateTime

data class ChargeState(
    val batteryLevel: Int,
    val range: Int,
    val chargeState: String,
    val chargingLocationId: String?,
    val updatedAt: DateTime,
    val chargePower: Float
)
