/*
 * Composable destination content that renders the success screen and passes on only the close
 * callback; the scope and back-stack entry it receives are not read.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class EnergyScanRequestSuccessContent(
    private val onCloseClicked: () -> Unit
) :
    @Composable
    AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        EnergyScanRequestSuccessScreen(onCloseClicked)
    }
}
