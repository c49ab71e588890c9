/*
 * Callback that sets the customInvoiceAddress flag on the given FormData.
 */
package nl.galsato.ev.chargingstation.pass

internal class SetCustomInvoiceAddressTrue(private val formData: FormData) : () -> Unit {
    override fun invoke() {
        formData.customInvoiceAddress = true
    }
}
