/*
 * Composes the new-address screen content around the owner-scoped ChangeAddressViewModel that
 * viewModel() returns.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import nl.galsato.service.change_address.presentation.ChangeAddressViewModel

@Composable
fun ComposableSingletonsChangeAddressNewAddressScreenKt3() {
    ChangeAddressNewAddressScreenContent(
        viewModel<ChangeAddressViewModel>(),
        {},
        {},
        {},
    )
}
