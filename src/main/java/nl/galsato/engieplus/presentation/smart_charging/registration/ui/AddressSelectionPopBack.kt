/*
 * Goes back by popping the navigation back stack and ignores the Boolean result.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.navigation.NavHostController

class AddressSelectionPopBack(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() { navController.popBackStack() }
}
