/*
 * Names the kinds of questionnaire the app can present.
 */
package nl.galsato.questionnaire.data

enum class Questionnaire {
    RETURN_POWER,
    HOUSEHOLD,
    TARIFF,
    USAGE
}
