/*
 * Renders the terms step and logs a screen view once. It decodes the "url" argument from URL-safe
 * Base64 into a string and observes the repository's terms flow for that address. When the
 * observed state is Idle, it asks the StepsViewModel to load the terms.
 */
package nl.galsato.contract_extension

import android.content.Context
import android.util.Base64
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import nl.galsato.contract_extension.steps.StepsViewModel
import nl.galsato.contract_extension.terms.TermsScreen
import nl.galsato.shared.RequestState
import nl.galsato.shared.analytics.AnalyticsHelper

/**
 * Handles displaying a Terms screen, given a Base64 URL-safe encoded URL argument
 * passed through the back stack. Navigates back when closed.
 */
internal class TermsDestination(
    private val context: Context,
    private val contractExtensionRepo: IContractExtensionRepo,
    private val stepsViewModel: StepsViewModel,
    private val navController: NavHostController,
) {
    @Composable
    @Suppress("DEPRECATION")
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        LaunchedEffect(Unit) {
            AnalyticsHelper.logScreen(
                context,
                AnalyticsHelper.Screen.CONTRACT_EXTENSION_TERMS,
                context.javaClass.simpleName
            )
        }
        // Without a "url" argument, only the screen view is logged and nothing is drawn.
        val termsUrlEncoded = entry.arguments?.getString("url") ?: return
        val termsUrl = Base64.decode(termsUrlEncoded, Base64.URL_SAFE).decodeToString()
        val terms = contractExtensionRepo.getTermsBody(termsUrl).collectAsState(null)
        // Keyed on the observed state, so the Idle check runs again after each emission.
        LaunchedEffect(terms.value) {
            // Load the terms while nothing has been requested yet
            if (terms.value is RequestState.Idle) stepsViewModel.loadTerms(termsUrl)
        }
        // The state starts as null until the flow first emits, so nothing is drawn before then.
        terms.value?.let { TermsScreen(it, onBack = { navController.popBackStack() }) }
    }
}
