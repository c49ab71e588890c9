/*
 * Callback that clears the customInvoiceAddress flag on the given FormData.
 */
package nl.galsato.ev.chargingstation.pass

internal class SetCustomInvoiceAddressFalse(private val formData: FormData) : () -> Unit {
    override fun invoke() {
        formData.customInvoiceAddress = false
    }
}
