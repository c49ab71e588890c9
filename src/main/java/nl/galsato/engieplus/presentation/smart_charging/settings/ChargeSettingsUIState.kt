/*
 * Immutable snapshot of the settings screen: edit mode, charging session card status and car name.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCardStatus

data class ChargeSettingsUIState(
    val editMode: ChargeSettingsEditMode<*>? = null,
    val chargingSessionStatus: ChargingSessionCardStatus? = null,
    val carName: String = "",
)
