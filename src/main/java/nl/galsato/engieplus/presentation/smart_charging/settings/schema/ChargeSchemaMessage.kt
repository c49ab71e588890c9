/*
 * Messages shown after a charge schema save attempt, each fixing its title and body text through
 * the superclass constructor.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.schema

sealed class ChargeSchemaMessage(
    val title: String,
    val text: String
) {
    class Updated : ChargeSchemaMessage(
        title = "",
        text = "Je laadschema is opgeslagen."
    )

    class UpdatedDuringActiveSession : ChargeSchemaMessage(
        title = "Let op",
        text = "Je hebt je laadschema gewijzigd tijdens een actieve laadsessie. Of dit nieuwe laaddoel haalbaar is, hangt af van hoelang deze laadsessie nog duurt."
    )

    /**
     * Keeps the event that failed, so the same ChargeSchemaEvent, such as a Save with its state,
     * can be dispatched again.
     */
    class Failed(
        val actionToRetry: ChargeSchemaEvent
    ) : ChargeSchemaMessage(
        title = "Er ging iets mis!",
        text = "We konden je nieuwe laadschema niet opslaan. Controleer je verbinding en probeer het opnieuw"
    ) {
        /**
         * Only Failed offers retry and cancel button labels.
         */
        val retryText = "Opnieuw proberen"
        val cancelText = "Annuleren"
    }
}
