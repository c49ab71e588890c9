/*
 * Prediction error with a fixed Dutch title and message; no parameters.
 */
package nl.galsato.deposit_domain.insight.model

class GeneralError : PredictionError(
    title = "Geen voorspelling",
    message = "Op dit moment is een goede voorspelling niet mogelijk."
)
