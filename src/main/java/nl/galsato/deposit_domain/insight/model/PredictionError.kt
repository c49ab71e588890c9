package nl.galsato.deposit_domain.insight.model

/** Why no deposit prediction can be shown: a title and a message for the card. */
open class PredictionError(
    val title: String,
    val message: String,
)
