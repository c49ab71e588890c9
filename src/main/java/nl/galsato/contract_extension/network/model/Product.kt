/*
 * Describes an offered product with mostly optional display fields, required pricing and terms
 * URL, and derives incentive flags and text.
 */
package nl.galsato.contract_extension.network.model

data class Product(
    val id: String? = null,
    val title: String? = null,
    val name: String? = null,
    val attentionText: String? = null,
    val durationInYears: Int? = null,
    val optionNumber: Int? = null,
    val uniqueSellingPoints: List<String>? = null,
    val incentive: Incentive? = null,
    val pricing: Pricing,
    val termsUrl: String
) {
    val hasIncentive: Boolean
        get() = incentive != null

    /**
     * Is false when there is no incentive, because a null type never equals the constant.
     */
    val hasCashback: Boolean
        get() = incentive?.type == Incentive.TYPE_CASHBACK

    fun incentiveText(isMKB: Boolean): String? = incentive?.text?.getValue(isMKB)
}
