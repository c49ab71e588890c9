/*
 * Declares one action type, Edit, which carries the current charging method.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.charge_method

import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod

sealed interface ChargeMethodAction{
    class Edit(val current: ChargingMethod) : ChargeMethodAction
}
