/*
 * Renders ChangeAddressNewAddressScreenContent using the ChangeAddressViewModel kept by the
 * current ViewModelStoreOwner.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import nl.galsato.service.change_address.presentation.ChangeAddressViewModel

@Composable
fun ComposableSingletonsChangeAddressNewAddressScreenKt4() {
    ChangeAddressNewAddressScreenContent(
        viewModel<ChangeAddressViewModel>(),
        {},
        {},
        {},
    )
}
