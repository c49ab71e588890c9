package nl.galsato.ev.chargingstation.pass

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

@Composable
fun ChargingStationPassNavigation(
    onClose: () -> Unit
) {
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = "form"
    ) {
        composable("form") {
            // Scoped to the "form" entry, so this state lives only as long as the form stays on
            // the back stack.
            val viewModel: ChargingStationPassViewModel = viewModel()

            ChargingStationPassScreenEntry(
                viewModel = viewModel,
                goBack = onClose,
                onSubmit = { success ->
                    navController.navigate(if (success) "success" else "error") {
                        // Removing "form" from the back stack means back from a result screen
                        // cannot return to the filled form and submit again; the form's view model
                        // is cleared with it.
                        popUpTo("form") {
                            inclusive = true
                        }
                    }
                }
            )
        }
        composable("success") {
            ChargingStationPassSuccessScreen(
                goBack = onClose,
                onCallBypass = {
                    activity("success") {
                        action = Intent.ACTION_DIAL
                        data = Uri.parse("tel:0123456789")
                    }
                },
                isError = false
            )
        }
        composable("error") {
            // Both outcomes share one screen, and isError selects the failure variant.
            ChargingStationPassSuccessScreen(
                goBack = onClose,
                onCallBypass = {
                    activity("error") {
                        action = Intent.ACTION_DIAL
                        data = Uri.parse("tel:0123456789")
                    }
                },
                isError = true
            )
        }
    }

}
