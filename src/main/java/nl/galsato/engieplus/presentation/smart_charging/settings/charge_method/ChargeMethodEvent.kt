/*
 * Declares one event type, Save, which wraps a chosen charging method.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.charge_method

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod

sealed interface ChargeMethodEvent {
    class Save(val method: ChargingMethod
    ): ChargeMethodEvent

}
