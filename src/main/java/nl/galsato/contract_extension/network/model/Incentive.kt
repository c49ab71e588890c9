/*
 * Pairs an incentive's customer-specific text with a type string, which callers compare against
 * these constants.
 */
package nl.galsato.contract_extension.network.model

data class Incentive(
    val text: IncentiveText,
    val type: String
) {
    companion object {
        const val TYPE_CASHBACK = "CASHBACK"
        const val TYPE_GIFT = "GIFT"
    }
}
