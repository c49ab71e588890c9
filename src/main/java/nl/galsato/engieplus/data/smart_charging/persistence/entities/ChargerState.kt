/*
 * Holds a charger's charge state, power and reading time, stored as embedded columns of
 * ChargerEntity.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargerStateEnum
import org.joda.time.DateTime

data class ChargerState(
    val chargeState: WeldatorChargerStateEnum,
    val chargePower: Float?,
    val timeStamp: DateTime?
)
