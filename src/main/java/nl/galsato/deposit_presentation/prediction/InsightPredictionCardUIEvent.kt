package nl.galsato.deposit_presentation.prediction

/**
 * Sealed interface for the UI events the prediction card's
 * inner components can send to the VM
 */
sealed interface InsightPredictionCardUIEvent
