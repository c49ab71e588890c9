/*
 * Registers the three destinations of the verification-code flow: code entry, success and failure.
 * The entry destination gets its view model through Hilt and reads its state in a lifecycle-aware
 * way. It also starts one collector for the view model's one-off events, and that collector
 * navigates or shows a toast. The failure destination takes the error name as a path argument and
 * turns it back into an error whose message it shows. Retrying from failure goes back to the entry
 * route.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import nl.galsato.login_domain.mapper.getVerificationCodeError
import nl.galsato.login_domain.model.VerificationCodeError
import nl.galsato.login_presentation.prospect.verification.letter.verify.EnterVerificationCodeScreenContent
import nl.galsato.login_presentation.prospect.verification.letter.verify.EnterVerificationCodeViewModel
import nl.galsato.login_presentation.prospect.verification.ui.VerificationFailureScreen
import nl.galsato.login_presentation.prospect.verification.ui.VerificationSuccessScreen

fun NavGraphBuilder.enterVerificationCode(
    navHostController: NavHostController,
    onBack: () -> Unit,
    onStartIDIN: () -> Unit
) {
    composable(route = EnterVerificationCodeScreens.EnterVerificationCode.route) {
        val enterVerificationCodeViewModel: EnterVerificationCodeViewModel = hiltViewModel()
        val state by enterVerificationCodeViewModel.state.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // The key is the constant true, so collection starts once when this destination enters
        // composition and is not restarted on recomposition; it is cancelled when the destination
        // leaves composition.
        LaunchedEffect(true) {
            enterVerificationCodeViewModel.event.collect(
                collector = VerificationCodeEventCollector(
                    navHostController = navHostController,
                    context = context
                )
            )
        }
        // The action handler is built by the view model from the outer onBack and onStartIDIN
        // callbacks, so those leave this flow without going through the event collector.
        EnterVerificationCodeScreenContent(
            state = state,
            onAction = enterVerificationCodeViewModel.enterVerificationCodeScreenEvents(
                onBack = onBack,
                onStartIDIN = onStartIDIN
            )
        )
    }
}

fun NavGraphBuilder.verificationCodeSuccess(
    onNext: () -> Unit
) {
    composable(route = EnterVerificationCodeScreens.VerificationCodeSuccess.route) {
        VerificationSuccessScreen(
            title = "Gelukt",
            text = "Je account is hiermee succesvol aangemaakt.",
            onNext = onNext
        )
    }
}

fun NavGraphBuilder.verificationCodeFailed(
    navHostController: NavHostController,
    onTryAgainLater: () -> Unit
) {
    // The route is the base route plus an "/{error}" placeholder, so the bare base route does not
    // match here; callers must append "/" and an error name, as the event collector does.
    composable(
        route = EnterVerificationCodeScreens.VerificationCodeFailed.route + "/{error}",
        arguments = listOf(
            navArgument("error") { type = NavType.StringType }
        )
    ) { navBackStackEntry ->
        val error = navBackStackEntry.arguments?.getString("error")
            ?: VerificationCodeError.UnknownError.name
        // When the argument is absent, the UnknownError name is used instead, so the mapper always
        // receives a string.
        val verificationCodeError = getVerificationCodeError(error)

        // Retry pushes the entry route again without popping anything, so this failure entry stays
        // on the back stack beneath it.
        VerificationFailureScreen(
            title = "Verificatie mislukt!",
            text = verificationCodeError.message,
            onRetry = {
                navHostController.navigate(EnterVerificationCodeScreens.EnterVerificationCode.route)
            },
            onTryAgainLater = onTryAgainLater
        )
    }
}
