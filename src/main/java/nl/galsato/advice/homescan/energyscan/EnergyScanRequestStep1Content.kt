/*
 * Adapts the first request step into composable navigation-destination content: invoking an
 * instance renders Step1 with the view model, navigation controller and close callback given at
 * construction.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class EnergyScanRequestStep1Content(
    private val model: IEnergyScanRequestViewModel,
    private val navController: NavHostController,
    private val onCloseClicked: () -> Unit
) :
    @Composable
    AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        Step1(model, navController, onCloseClicked)
    }
}
