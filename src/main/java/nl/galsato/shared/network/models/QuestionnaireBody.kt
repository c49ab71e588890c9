/*
 * Request body that pairs a questionnaire and EAN with answers keyed by string.
 */
package nl.galsato.shared.network.models

data class QuestionnaireBody(
    var questionnaire: String,
    var ean: String,
    var answers: Map<String, Any>
)
