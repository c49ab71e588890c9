/*
 * Runs the charging station pass flow. The activity sets up secure-screen handling and
 * edge-to-edge drawing, then shows a navigation graph. The graph starts on a request form and
 * replaces it with a success or error screen, depending on the request outcome. Every route closes
 * through the same callback, which finishes the activity.
 */
package nl.galsato.ev.chargingstation.pass

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

class ChargingStationPassActivity : ComponentActivity(), SecureScreenManipulator by SecureScreenManipulatorImpl() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passes the window and this activity to the delegated SecureScreenManipulatorImpl, before
        // any content is set.
        registerWindow(window, this)

        // Lets content draw behind the system bars, so the composables must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            GALSATOTheme {

                ChargingStationPassNavigation {
                    finish()
                }

            }
        }

    }

    companion object {
        fun getStartIntent(context: Context) =
            Intent(context, ChargingStationPassActivity::class.java)
    }
}

@Composable
fun ChargingStationPassNavigation(
    onClose: () -> Unit
) {
    val navController = rememberNavController()
    val context = LocalContext.current

    NavHost(
        navController = navController,
        startDestination = "form"
    ) {
        composable("form") {
            // This view model is scoped to the form back stack entry, so it is cleared once that
            // entry is popped below.
            val viewModel: ChargingStationPassViewModel = viewModel()

            ChargingStationPassScreenEntry(
                viewModel = viewModel,
                onBackClick = onClose,
                onRequest = { success ->
                    navController.navigate(if (success) "success" else "error") {
                        // Removing the form keeps back from a result screen from returning to it;
                        // with the form gone, back leaves the activity instead.
                        popUpTo("form") {
                            inclusive = true
                        }
                    }
                }
            )
        }
        // Both result routes share one screen and differ only in failed; the phone action opens
        // the dialer with the number filled in, without placing a call.
        composable("success") {
            ChargingStationPassSuccessScreen(
                onClose = onClose,
                onPhone = {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:0123456789")))
                },
                failed = false
            )
        }
        composable("error") {
            ChargingStationPassSuccessScreen(
                onClose = onClose,
                onPhone = {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:0123456789")))
                },
                failed = true
            )
        }
    }

}
