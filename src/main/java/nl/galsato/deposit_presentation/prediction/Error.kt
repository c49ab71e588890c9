package nl.galsato.deposit_presentation.prediction

/**
 * UI event carrying the error message to show instead of a prediction.
 */
class Error(val error: String) : InsightPredictionCardUIEvent
