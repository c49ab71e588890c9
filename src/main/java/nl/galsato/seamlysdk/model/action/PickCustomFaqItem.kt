package nl.galsato.seamlysdk.model.action

/**
 * Carries no transaction id, unlike LinkClicked and PickChoice.
 */
internal data class PickCustomFaqItem(
    val originMessage: String,
    val faqId: String,
    val question: String,
) : ChatAction
