package nl.galsato.paymentmethod

/**
 * The save flag is computed only at construction; copy() keeps the old value unless it is passed
 * again.
 */
data class PaymentMethodUIState(
        val method: String = "",
        val originalMethod: String = "",
        val iban: String = "",
        val ibanError: String? = null,
        val ovVisible: Boolean = false,
        val isSaveEnabled: Boolean = (ibanError == null && iban.isNotBlank()),
        val isLoading: Boolean = false
)
