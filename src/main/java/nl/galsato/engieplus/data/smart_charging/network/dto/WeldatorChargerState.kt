package nl.galsato.engieplus.data.smart_charging.network.dto

import org.joda.time.DateTime

/**
 * Unlike WeldatorChargeState, chargePower is a nullable Float and timeStamp may be null.
 */
data class WeldatorChargerState(
    val chargeState: WeldatorChargerStateEnum,
    val chargePower: Float?,
    val timeStamp: DateTime?,
)
