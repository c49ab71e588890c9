/*
 * Turns a Weldator charge-state response into a Room ChargeStateEntity for one vehicle, and turns
 * that entity into the domain ChargeState.
 */
package nl.galsato.engieplus.data.smart_charging.mapper

import com.weldator.sdk.model.ChargeState

import org.joda.time.DateTime

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeState
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeStateEntity
import nl.galsato.engieplus.domain.smart_charging.model.ChargeStateEnum

/**
 * localUpdateTime defaults to the device clock at mapping time. It is stored next to the server's
 * updatedAt, so both the local receipt time and the remote time are kept.
 */
fun WeldatorChargeState.toChargeStateEntity(
    vehicleId: String,
    localUpdateTime: DateTime = DateTime.now()
): ChargeStateEntity {
    return let {
        ChargeStateEntity(
            vehicleId = vehicleId,
            batteryLevel = it.batteryLevel,
            rangeInKm = it.range,
            chargingLocationId = it.chargingLocationId,
            state = when (it.chargeState) {
                // This when covers every SDK ChargeState constant and has no else branch, so a new
                // SDK constant stops compilation until it is mapped here.
                ChargeState.UNKNOWN -> ChargeStateEnum.UNKNOWN
                ChargeState.COMPLETE -> ChargeStateEnum.COMPLETE
                ChargeState.CHARGING -> ChargeStateEnum.CHARGING
                ChargeState.DISCONNECTED -> ChargeStateEnum.DISCONNECTED
                ChargeState.STOPPED -> ChargeStateEnum.STOPPED
            },
            updatedAt = it.updatedAt,
            localUpdatedAt = localUpdateTime,
            chargePower = it.chargePower.toFloat()
        )
    }
}

/**
 * Leaves out vehicleId, chargingLocationId and both timestamps, passing on only the state, range,
 * battery level and charge power.
 */
fun ChargeStateEntity.toModelChargeState() = nl.galsato.engieplus.domain.smart_charging.model.ChargeState(
    state = state,
    rangeInKm = rangeInKm,
    batteryLevelInPercentage = batteryLevel,
    chargePowerInKwH = chargePower
)
