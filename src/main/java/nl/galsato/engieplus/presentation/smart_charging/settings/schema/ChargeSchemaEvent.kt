/*
 * Events for saving a schema; Save carries the complete UI state to be saved.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.schema

sealed interface ChargeSchemaEvent {
    class Save(
        val state: ChargeSchemaUIState
    ) : ChargeSchemaEvent
}
