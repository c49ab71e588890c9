/*
 * Holds the screen's state; the list stays null until the first emission arrives.
 */
package nl.galsato.engieplus.presentation.smart_charging.history

import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession

data class ChargingHistoryUiState(
	val chargingSessions: List<ChargingSession>? = null
)
