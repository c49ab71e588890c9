/*
 * Shows an app-links explainer dialog with a button that opens the app's open-by-default system
 * settings. It can be driven in two ways: by an AppLinkExplainerHandler's intent flow, or by
 * navigation routes. The stateless overload only renders the alert. The handler overload shows it
 * while the flow holds a non-null intent, and clears the intent on dismiss or before launching it.
 * The NavGraphBuilder extension registers the dialog route and an activity route for the settings
 * screen.
 */
package nl.galsato.compose.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.dialog
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.R

@Composable
fun AppLinkExplainer(dismiss: () -> Unit, showSettings: () -> Unit) {

    GALSATOAlertDialog(
        onDismiss = dismiss,
        title = stringResource(id = R.string.app_name),
        message = stringResource(id = R.string.app_links_explainer_text),
        okButton = stringResource(id = R.string.btn_to_system_settings),
        onOk = showSettings
    )
}

@Composable
fun AppLinkExplainer(handler: AppLinkExplainerHandler, onLaunch: (Intent) -> Unit) {
    // collectAsState recomposes on each emission, so the dialog appears and disappears with the
    // flow's value.
    val intent = handler.appLinksIntent.collectAsState().value

    intent?.also { intent ->
        AppLinkExplainer(
            dismiss = { handler.setAppLinkExplainerIntent(null) },
            showSettings = { handler.setAppLinkExplainerIntent(null); onLaunch(intent) }
        )
    }
}

fun NavGraphBuilder.appLinkExplainer(context: Context, navController: NavHostController) {
    dialog(route = "app_links_explainer") {
        // Popping the dialog before navigating takes it off the back stack, so returning from
        // settings does not show it again.
        AppLinkExplainer(
            dismiss = { navController.popBackStack() },
            showSettings = {
                navController.popBackStack()
                navController.navigate("app_links_settings")
            }
        )
    }

    destination(
        ActivityNavigatorDestinationBuilder(
            provider.getNavigator(ActivityNavigator::class.java),
            route = "app_links_settings"
        ).apply {
            // The open-by-default settings screen exists only from API 31; older versions fall
            // back to the application details screen.
            action =
                if (VERSION.SDK_INT >= VERSION_CODES.S) {
                    Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS
                } else {
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                }
            // The package: URI points the settings screen at this app.
            data = Uri.parse("package:${context.packageName}")
        }
    )
}
