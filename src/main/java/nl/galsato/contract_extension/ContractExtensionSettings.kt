/*
 * Holds the text shown on the contract extension screens, with every string defaulting to empty
 * except the two nullable ones, which default to null. It also picks which prepayment explanation
 * to show for a given pricing.
 */
package nl.galsato.contract_extension

import nl.galsato.contract_extension.network.model.Pricing

public data class ContractExtensionSettings(
    val title: String = "",
    val expireMessage: String = "",
    val expireMessageIncentive: String = "",
    val stepConfirmDisclaimer: String = "",
    val stepFinishTitle: String = "",
    val stepFinishText: String = "",
    val stepFinishContactLink: String = "",
    val stepFinishTip: String = "",
    val stepFinishConfettiVisible: Boolean = false,
    val stepErrorTitle: String = "",
    val stepErrorText: String = "",
    val stepFailedTitle: String = "",
    val stepFailedText: String = "",
    val warning: String? = null,
    val disclaimerIncVat: String = "",
    val disclaimerExVat: String = "",
    val disclaimerCashback: String = "",
    val vatLabel: String = "",
    val vatLabelInfo: String? = null,
    val confirmButton: String = "",
    val powerTariffsInfo: String = "",
    val prepaymentInfo: String = "",
    val prepaymentCeiledInfo: String = "",
    val yearlyCostCeiledInfo: String = ""
) {
    fun getPrepaymentInfoText(pricing: Pricing): String {
        // The ceiled wording is chosen whenever the total carries a monthly ceiled amount at all,
        // even zero; only a null falls back to the plain prepaymentInfo.
        return if(pricing.total.monthlyCeiled != null) prepaymentCeiledInfo else prepaymentInfo
    }
}
