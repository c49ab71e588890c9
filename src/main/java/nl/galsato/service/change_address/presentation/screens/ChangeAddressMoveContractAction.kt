/*
 * Wraps ChangeAddressViewModel.moveContract as a no-argument handler that calls it once per
 * invocation on the captured view model.
 */
package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.presentation.ChangeAddressViewModel

internal class ChangeAddressMoveContractAction(
    private val viewModel: ChangeAddressViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.moveContract()
}
