/*
 * Maps session settings between the Weldator DTO and the Room entity. Only the
 * "currentBatteryLevel" type carries a value, stored as text in extraInfo; every other type stores
 * an empty string.
 */
package nl.galsato.engieplus.data.smart_charging.settings.mapper

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorActiveSessionSetting
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity

import org.joda.time.DateTime

internal fun WeldatorActiveSessionSetting.toSessionSettingEntity(sessionId: String): ChargingSessionSettingEntity {
    return ChargingSessionSettingEntity(
        sessionId = sessionId,
        type = this.type,
        isEnabled = this.enabled,
        extraInfo = if (this.type == "currentBatteryLevel") {
            // A null charge level is written as the text "null", which toIntOrNull reads back as
            // null. A level of 80 round-trips as "80" and then 80.
            this.currentStateOfCharge.toString()
        } else {
            ""
        },
        updatedAt = DateTime.now()
    )
}

internal fun ChargingSessionSettingEntity.toWeldatorSessionSetting(): WeldatorActiveSessionSetting {
    return WeldatorActiveSessionSetting(
        type = this.type,
        enabled = this.isEnabled,
        currentStateOfCharge = if (this.type == "currentBatteryLevel") {
            // Empty or non-numeric text yields null instead of throwing.
            this.extraInfo.toIntOrNull()
        } else {
            null
        },
    )
}
