/*
 * Contract for turning a charging session, its live charge state and the vehicle into the status
 * shown on the session card.
 */
package nl.galsato.engieplus.presentation.smart_charging.session.use_case

import nl.galsato.engieplus.domain.smart_charging.model.ChargeState
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCardStatus

interface ChargingSessionToCardUIState {
    /**
     * The session and the charge state may be null, but a vehicle is always required; operator
     * lets an injected instance be called like a function.
     */
    operator fun invoke(
        chargingSession: ChargingSession?,
        chargeState: ChargeState?,
        vehicle: Vehicle,
    ): ChargingSessionCardStatus
}
