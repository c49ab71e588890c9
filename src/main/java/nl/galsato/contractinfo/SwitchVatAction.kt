/*
 * Callback that forwards a click to the view model's VAT toggle.
 */
package nl.galsato.contractinfo

private class SwitchVatAction(private val viewModel: ContractInfoViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.switchVat()
    }
}
