/*
 * Minimal address input with a format check.
 */
package nl.galsato.contract_extension.steps.confirm

data class MinimumAddressDetails(
    val zipCode: String = "",
    val houseNumber: String = "",
    val houseNumberAddition: String = ""
) {
    /**
     * E.g. "1234 ab" passes; "0123AB" fails the leading-digit rule.
     */
    fun isValid() = zipCode.matches(Regex("^([1-9]\\d{3})\\s*([A-Za-z]{2})\$")) && houseNumber.isNotBlank()
}
