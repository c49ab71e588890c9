/*
 * Shows ChangeAddressNewAddressScreenContent with a ChangeAddressViewModel from the current
 * ViewModelStoreOwner, created on first request.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import nl.galsato.service.change_address.presentation.ChangeAddressViewModel

@Composable
fun ComposableSingletonsChangeAddressNewAddressScreenKt2() {
    ChangeAddressNewAddressScreenContent(
        viewModel<ChangeAddressViewModel>(),
        {},
        {},
        {},
    )
}
