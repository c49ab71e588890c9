/*
 * Singleton function object that accepts any charge-schema action and discards it with no effect.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import nl.galsato.engieplus.presentation.smart_charging.settings.schema.ChargeSchemaAction

internal object ChargeSettingsScreenOnSchemaAction : (ChargeSchemaAction) -> Unit {
    /**
     * The empty body drops every action it receives.
     */
    override fun invoke(action: ChargeSchemaAction) {
    }
}
