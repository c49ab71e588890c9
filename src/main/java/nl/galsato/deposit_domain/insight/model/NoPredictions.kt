/*
 * Prediction error with fixed Dutch text whose message cites too little data.
 */
package nl.galsato.deposit_domain.insight.model

class NoPredictions : PredictionError(
    title = "Geen voorspelling",
    message = "Op dit moment hebben we te weinig gegevens om een goede voorspelling te tonen."
)
