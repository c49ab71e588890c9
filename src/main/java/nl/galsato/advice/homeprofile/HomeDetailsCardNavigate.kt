/*
 * Returns a handler that, when invoked, navigates the controller to "info".
 */
package nl.galsato.advice.homeprofile

import androidx.navigation.NavController

internal fun HomeDetailsCardNavigate(navController: NavController) = { navController.navigate("info") }
