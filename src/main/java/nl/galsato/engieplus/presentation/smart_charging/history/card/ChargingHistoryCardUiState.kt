/*
 * Holds the history card's state: shown by default, with sessions null until loaded.
 */
package nl.galsato.engieplus.presentation.smart_charging.history.card

import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession

internal data class ChargingHistoryCardUiState(
        val visible: Boolean = true,
        val chargingSessions: List<ChargingSession>? = null,
)
