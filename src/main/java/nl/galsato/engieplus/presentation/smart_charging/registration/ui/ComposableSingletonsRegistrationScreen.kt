/*
 * Holds one block that renders RegistrationScreen with default-constructed view states and two
 * callbacks that do nothing.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController

import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarSelectionViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel

// Shared composable lambda for the RegistrationScreen preview.
internal object `ComposableSingletons$RegistrationScreenKt` {

    /**
     * viewModel() looks up or creates the CarSelectionViewModel in the nearest
     * ViewModelStoreOwner, so this block fails to compose unless one is provided. The
     * NavController lives only while this block stays in composition.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        RegistrationScreen(rememberNavController(), RegistrationViewState(), viewModel<CarSelectionViewModel>(), CarSelectionViewState(), {}, {})
    }
}
