/*
 * Wraps Step2 as composable navigation-destination content, so a graph can register an instance
 * that holds the view model, the navigation controller and three click callbacks.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class EnergyScanRequestStep2Content(
    private val model: IEnergyScanRequestViewModel,
    private val navController: NavHostController,
    private val onAddressClicked: () -> Unit,
    private val onTermsClicked: () -> Unit,
    private val onProductTermsClicked: () -> Unit,
) :
    @Composable
    AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The animation scope and back-stack entry are ignored, so no route arguments reach Step2.
        Step2(model, navController, onAddressClicked, onTermsClicked, onProductTermsClicked)
    }
}
