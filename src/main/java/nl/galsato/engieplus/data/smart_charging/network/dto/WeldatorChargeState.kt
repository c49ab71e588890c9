/*
 * Holds a vehicle's battery level, range, charge state, charging location and charge power.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

import com.weldator.sdk.model.ChargeState
import org.joda.time.DateTime

/**
 * With no arguments it gives zeros, UNKNOWN state, no location and the creation time.
 */
data class WeldatorChargeState(
    val batteryLevel: Int = 0,
    val range: Int = 0,
    val chargeState: ChargeState = ChargeState.UNKNOWN,
    val chargingLocationId: String? = null,
    val updatedAt: DateTime = DateTime.now(),
    val chargePower: Double = 0.0,
)
