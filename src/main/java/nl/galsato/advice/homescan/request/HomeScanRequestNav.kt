/*
 * Hosts a two-step navigation graph for a home scan request: a form destination that loads its
 * data for the given start type, then a success destination reached once the form is sent. Each
 * destination sets its own system bar styling, and both back and close lead to the caller's
 * onBackClicked.
 */
package nl.galsato.advice.homescan.request

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import nl.galsato.compose.ui.theme.aquaDark
import nl.galsato.compose.ui.theme.haze

@Composable
fun HomeScanRequestNav(
    viewModel: HomeScanRequestViewModel,
    startType: HomeScanRequestType,
    onBackClicked: () -> Unit,
    onTermsClicked: () -> Unit,
    onProductTermsClicked: () -> Unit
) {
    val navController = rememberNavController()
    val systemUiController = rememberSystemUiController()

    NavHost(
        navController = navController,
        startDestination = "request"
    ) {
        composable("request") {
            HomeScanRequestScreen(
                viewModel = viewModel,
                onBackClicked = onBackClicked,
                onTermsClicked = onTermsClicked,
                onProductTermsClicked = onProductTermsClicked,
                navigateToSuccess = {
                    // Drop the request form from the back stack once it has been sent
                    navController.navigate("success") {
                        // With inclusive set, the success entry is left as the only entry on the
                        // stack, so back cannot return to the sent form.
                        popUpTo("request") {
                            inclusive = true
                        }
                    }
                }
            )

            // Keyed on startType, so the load runs when this destination enters composition and
            // again only if startType changes, not on every recomposition.
            LaunchedEffect(key1 = startType) {
                viewModel.load(startType)
            }

            // Runs after each successful recomposition, so the dark status-bar icons and the haze
            // navigation bar are reapplied whenever this screen recomposes.
            SideEffect {
                systemUiController.statusBarDarkContentEnabled = true
                systemUiController.setNavigationBarColor(color = Color.haze)
            }
        }

        composable("success") {
            HomeScanRequestSuccessScreen(
                requestType = startType,
                onCloseClicked = onBackClicked
            )

            // Switches to light status-bar icons and the aquaDark navigation bar for the success
            // screen.
            SideEffect {
                systemUiController.statusBarDarkContentEnabled = false
                systemUiController.setNavigationBarColor(color = Color.aquaDark)
            }
        }
    }
}
