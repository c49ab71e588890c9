/*
 * Holds the payment-method screen state: the chosen and original method, the entered IBAN with its
 * validation error, and loading flags.
 */
package nl.galsato.paymentmethod

data class PaymentMethodUIState(
        val method: String = "",
        val originalMethod: String = "",
        val iban: String = "",
        val ibanError: String? = null,
        val ovVisible: Boolean = false,
        val isLoading: Boolean = false
) {
    /**
     * Saving needs a non-blank IBAN and no validation error.
     */
    val isSaveEnabled: Boolean get() = ibanError == null && iban.isNotBlank()
}
