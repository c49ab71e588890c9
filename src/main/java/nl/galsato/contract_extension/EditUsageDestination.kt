/*
 * Renders the edit usage step with an EditUsageViewModel scoped to the given back stack entry. It
 * logs a screen view once when it enters composition. Back pops one entry, while save logs a
 * select-content event and pops to the "offers" route.
 */
package nl.galsato.contract_extension

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import nl.galsato.contract_extension.usage.EditUsageScreen
import nl.galsato.contract_extension.usage.EditUsageViewModel
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logSelectContent

/**
 * Handles displaying the edit usage screen with a Hilt view model scoped to this
 * back stack entry. Saving returns to the offers screen.
 */
internal class EditUsageDestination(
    private val context: Context,
    private val navController: NavHostController,
) {
    @Composable
    @Suppress("DEPRECATION")
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Keyed on Unit, so recompositions do not log the screen again.
        LaunchedEffect(Unit) {
            AnalyticsHelper.logScreen(
                context,
                AnalyticsHelper.Screen.CONTRACT_EXTENSION_CLIENT_INFORMATION,
                context.javaClass.simpleName
            )
        }
        // Tying the view model to this entry keeps it across recompositions until the entry is
        // popped.
        val vm = hiltViewModel<EditUsageViewModel>(entry)
        EditUsageScreen(
            vm,
            { navController.popBackStack() },
            {
                logSelectContent(
                    "extension_client_information_save",
                    "extension_client_information_save"
                )
                // Passing false keeps "offers" on the stack as the new top and removes only the
                // entries above it.
                navController.popBackStack("offers", false)
            }
        )
    }
}
