/*
 * Builds a keyed view model. Inside a navigation back stack entry it uses a Hilt factory;
 * otherwise it leaves the factory to the store owner's default.
 */
package nl.galsato.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

// Creates a Hilt view model that is stored under the given key
@Composable
inline fun <reified VM : ViewModel> hiltViewModelWithKey(
    key: String,
): VM {
    // Throws IllegalStateException when no store owner is provided.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current)

    val navBackStackEntry = if (viewModelStoreOwner is NavBackStackEntry) {
        checkNotNull(LocalViewModelStoreOwner.current) { "ViewModelStoreOwner is null" }
    } else {
        null
    }

    // A null factory makes viewModel fall back to the owner's default factory.
    val factory = when (navBackStackEntry) {
        is NavBackStackEntry -> HiltViewModelFactory(
            context = LocalContext.current,
            navBackStackEntry = navBackStackEntry
        )

        else -> null
    }

    // Different keys give separate instances of the same class within one store.
    return viewModel(
        key = key,
        factory = factory
    )
}
