/*
 * Zero-argument callback that sends the navigation controller to the route "Step2".
 */
package nl.galsato.advice.homescan.energyscan

import androidx.navigation.NavController

class Step1NavigateToStep2(
    private val navController: NavController
) :
    Function0<Unit> {
    override fun invoke() {
        // The string must match a registered route exactly, because NavController throws when no
        // destination matches it.
        navController.navigate("Step2")
    }
}
