package nl.galsato.paymentmethod

data class PaymentMethodUIState(
        val method: String = "",
        val originalMethod: String = "",
        val iban: String = "",
        val ibanError: String? = null,
        val ovVisible: Boolean = false,
        val isSaveEnabled: Boolean = (ibanError == null && iban.isNotBlank()),
        val isLoading: Boolean = false
)
