/*
 * Builds the navigation graph for the charging-station quote flow: two form steps, two result
 * screens, and two routes that start external activities. Both steps share one view model, whose
 * quote-request events are collected here to move to a result screen or show a toast. A back press
 * pops the stack and closes the flow once nothing is left to pop. Result screens route back
 * straight to onClose, so the submitted form cannot be reopened. An explainer dialog is shown from
 * saveable state and can lead to the system link settings.
 */
package nl.galsato.ev.chargingstation.quote.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.collectLatest
import nl.galsato.compose.ui.AppLinkExplainer
import nl.galsato.ev.chargingstation.quote.ChargingStationQuoteViewModel
import nl.galsato.ev.chargingstation.quote.ui.QuoteRequested
import nl.galsato.ev.chargingstation.quote.ui.QuoteStep1
import nl.galsato.ev.chargingstation.quote.ui.QuoteStep2
import nl.galsato.ev.chargingstation.quote.usecase.NetworkErrorEvent
import nl.galsato.ev.chargingstation.quote.usecase.SuccessButFailedEvent
import nl.galsato.ev.chargingstation.quote.usecase.SuccessEvent

@Composable
fun QuoteNavHost(
    controller: NavHostController = rememberNavController(),
    viewModel: ChargingStationQuoteViewModel,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    // popBackStack returns false when nothing could be popped, as on step1, the start destination,
    // so the whole flow is closed instead.
    val onBackPress: () -> Unit = {
        val popped = controller.popBackStack()
        if (!popped) {
            onClose()
        }
    }

    // Saveable state keeps the dialog's visibility across configuration changes. Hiding the dialog
    // before navigating stops it from reappearing when the user returns from settings.
    var showAppLinkExplainer by rememberSaveable {
        mutableStateOf(false)
    }
    if (showAppLinkExplainer) {
        AppLinkExplainer(
            dismiss = { showAppLinkExplainer = false },
            showSettings = {
                showAppLinkExplainer = false
                controller.navigate("app_link_settings")
            },
        )
    }

    // The key is constant, so collection starts once when this composable enters composition. It
    // is not restarted on recomposition and is cancelled when the composable leaves.
    LaunchedEffect(true) {
        viewModel.quoteRequestEvent.collectLatest { event ->
            when (event) {
                SuccessEvent -> controller.navigate("success")
                SuccessButFailedEvent -> controller.navigate("success_but_failed")
                // A network error does not navigate, so the user stays on the current step and can
                // resubmit.
                NetworkErrorEvent -> Toast.makeText(
                    context,
                    "Oeps, er is iets fout gegaan, probeer het op een later moment nog eens",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    NavHost(
        navController = controller,
        startDestination = "step1",
    ) {
        step1(
            viewModel = viewModel,
            onNext = { controller.navigate("step2") },
            onBack = onBackPress,
        )

        step2(
            viewModel = viewModel,
            onBack = onBackPress,
        )

        success(onClose = onClose)
        // Only the failed variant gets a working phone action. It opens the dialer route.
        successButFailed(onClose = onClose, onPhone = { controller.navigate("call") })

        call()

        appLinks(context)
    }
}

fun NavGraphBuilder.step1(
    viewModel: ChargingStationQuoteViewModel,
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    composable("step1") {
        QuoteStep1(
            viewModel = viewModel,
            onNext = onNext,
            onBack = onBack,
        )
    }
}

fun NavGraphBuilder.step2(
    viewModel: ChargingStationQuoteViewModel,
    onBack: () -> Unit,
) {
    composable("step2") {
        QuoteStep2(
            viewModel = viewModel,
            onBack = onBack,
        )
    }
}

fun NavGraphBuilder.success(onClose: () -> Unit) {
    composable("success") {
        // Back closes the flow rather than popping to step2.
        BackHandler(
            enabled = true,
            onBack = onClose,
        )

        // The plain success screen passes a no-op phone action.
        QuoteRequested(
            onClose = onClose,
            onPhone = {},
        )
    }
}

fun NavGraphBuilder.successButFailed(onClose: () -> Unit, onPhone: () -> Unit) {
    composable("success_but_failed") {
        BackHandler(
            enabled = true,
            onBack = onClose,
        )

        QuoteRequested(
            onClose = onClose,
            onPhone = onPhone,
            failed = true,
        )
    }
}

fun NavGraphBuilder.call() {
    // This is an activity destination: navigating here starts an Intent instead of showing a
    // composable. ACTION_DIAL opens the dialer with the number filled in but does not place the
    // call.
    activity(route = "call") {
        action = Intent.ACTION_DIAL
        data = Uri.parse("tel:0123456789")
    }
}

fun NavGraphBuilder.appLinks(context: Context) {
    // The package URI tells the system settings screen which app's open-by-default links to show.
    activity(route = "app_link_settings") {
        action = Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS
        data = Uri.parse("package:${context.packageName}")
    }
}
