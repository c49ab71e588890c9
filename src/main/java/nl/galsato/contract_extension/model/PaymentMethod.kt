/*
 * Payment choices, each carrying a fixed payment-group code string.
 */
package nl.galsato.contract_extension.model

enum class PaymentMethod(val paymentGroup: String) {
    AutomatischeIncasso("inc_27"),
    Overboeking("ov")
}
