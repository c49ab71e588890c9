/*
 * Builds the composable content for the registration flow's intro destination. It logs a screen
 * view once when the destination is shown, then renders StepIntroScreen. The back action there
 * finishes the hosting activity rather than popping a route, and the start action logs a selection
 * and navigates to account_data.
 */
package nl.galsato.login_presentation.prospect

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import nl.galsato.login_presentation.prospect.steps.StepIntroScreen
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logSelectContent

fun introDestination(
    context: Context,
    activity: ProspectRegistrationActivity,
    controller: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        LaunchedEffect(Unit) {
            // The Unit key means this is logged once per entry into composition, not on every
            // recomposition.
            AnalyticsHelper.logScreen(
                context,
                AnalyticsHelper.Screen.PROSPECT_CREATE_ACCOUNT,
                context.javaClass.simpleName,
            )
        }

        StepIntroScreen(
            backCallback = { activity.finish() },
            startCallback = {
                logSelectContent("prospect_create_account", "prospect_create_account")
                controller.navigate("account_data")
            },
        )
    }
