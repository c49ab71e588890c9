package nl.galsato.seamlysdk.model.action

/**
 * Data class, so two clicks with equal fields compare equal.
 */
internal data class LinkClicked(
    val transactionId: String,
    val originMessage: String,
    val linkId: String,
    val url: String,
) : ChatAction
