/*
 * Stores two variants of an incentive text and returns the business one when the flag is true,
 * otherwise the private one.
 */
package nl.galsato.contract_extension.network.model

data class IncentiveText(
    val forPrivateCustomers: String,
    val forBusinessCustomers: String
) {
    fun getValue(isMKB: Boolean) =
        if (isMKB) {
            forBusinessCustomers
        }
        else {
            forPrivateCustomers
        }
}
