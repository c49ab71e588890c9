/*
 * Holds optional customer details and derives a payment method display text from the method code
 * and IBAN.
 */
package nl.galsato.contract_extension.network.model

/**
 * Every field defaults to null; a null iban shows up as the text null, also for unknown codes.
 */
data class TargetedCustomer(
    val address: Address? = null,
    val currentContracts: List<CurrentContract>? = null,
    val emailAddress: String? = null,
    val iban: String? = null,
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val paymentMethod: String? = null,
    val phoneNumber: String? = null,
    val mobilePhoneNumber: String? = null,
    val company: Company? = null
) {
    // Label for the payment method code, followed by the IBAN on a new line
    val paymentMethodDescription get() =
        when (paymentMethod) {
            "INC_22", "INC_27", "AI" -> "Automatische incasso\n$iban"
            "AG" -> "Acceptgiro\n$iban"
            "OV" -> "Overschrijving\n$iban"
            else -> iban.toString()
        }
}
