/*
 * Holds what the charging-session card needs: whether it is visible, whether it is loading, and
 * which status variant it shows.
 */
package nl.galsato.engieplus.presentation.smart_charging.session

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.presentation.smart_charging.session.use_case.impl.ChargingSessionToCardUIStateImpl

/**
 * Without an explicit status, each construction runs the mapper with null inputs and a default
 * Vehicle.
 */
data class ChargingSessionCardUiState(
    val visible: Boolean = false,
    val isLoading: Boolean = false,
    val status: ChargingSessionCardStatus = ChargingSessionToCardUIStateImpl().invoke(null, null, Vehicle())
)
