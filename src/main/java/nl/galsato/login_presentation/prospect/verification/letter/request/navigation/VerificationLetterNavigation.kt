/*
 * Sets up the three screens of the letter verification flow: one to request the letter, one for
 * success and one for failure. The request screen gets its view model from Hilt and shows its
 * state. A tap passes the given addressId to the view model. A coroutine listens to the view
 * model's events and moves to the success or failure screen. Each of these moves removes the
 * screen being left from the back stack, so Back never returns to a finished request or a failure
 * already retried.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.prospect.verification.letter.request.RequestVerificationLetterEvent
import nl.galsato.login_presentation.prospect.verification.letter.request.RequestVerificationLetterViewModel
import nl.galsato.login_presentation.prospect.verification.letter.request.RequestVerificationViaLetterScreenContent
import nl.galsato.login_presentation.prospect.verification.ui.VerificationFailureScreen
import nl.galsato.login_presentation.prospect.verification.ui.VerificationSuccessScreen

fun NavGraphBuilder.requestLetter(
    navHostController: NavHostController,
    addressId: String,
    onBack: () -> Unit,
) {
    composable(VerificationLetterScreen.RequestLetter.route) {
        val requestVerificationLetterViewModel = hiltViewModel<RequestVerificationLetterViewModel>()
        val uiState = requestVerificationLetterViewModel.uiState.collectAsStateWithLifecycle()
        // The key is a constant, so events are collected once when the screen first shows, not
        // again on each recomposition; collection stops when the screen leaves composition.
        LaunchedEffect(true) {
            requestVerificationLetterViewModel.uiEvent.collect { event ->
                when (event) {
                    RequestVerificationLetterEvent.LetterRequested -> {
                        navHostController.navigate(VerificationLetterScreen.LetterRequestSuccess.route) {
                            // With inclusive set, the request screen is removed as well, so Back
                            // from the success screen skips the request form.
                            popUpTo(VerificationLetterScreen.RequestLetter.route) { inclusive = true }
                        }
                    }

                    // A failed request and a forbidden one both lead to the same failure screen;
                    // any other event is ignored here.
                    RequestVerificationLetterEvent.RequestFailed, RequestVerificationLetterEvent.RequestForbidden -> {
                        navHostController.navigate(VerificationLetterScreen.LetterRequestFailed.route) {
                            popUpTo(VerificationLetterScreen.RequestLetter.route) { inclusive = true }
                        }
                    }

                    else -> Unit
                }
            }
        }
        // The addressId used here is the one passed in when the graph was built, not one read at
        // tap time.
        RequestVerificationViaLetterScreenContent(
            state = uiState.value,
            onRequestLetter = {
                requestVerificationLetterViewModel.requestVerificationLetter(addressId)
            },
            onBack = onBack,
        )
    }
}

/**
 * What happens after the success screen is left to the caller's onNext.
 */
fun NavGraphBuilder.requestLetterSuccess(onNext: () -> Unit) {
    composable(route = VerificationLetterScreen.LetterRequestSuccess.route) {
        VerificationSuccessScreen(
            title = "Verificatiecode onderweg",
            text = "Je account is hiermee succesvol aangemaakt. Binnen 3 werkdagen ontvang je een verificatiecode per post. Voer deze in om je account te activeren.",
            iconPainter = painterResource(id = R.drawable.ic_checkmark_in_circle_green),
            iconTopPadding = 6.dp,
            onNext = onNext
        )
    }
}

fun NavGraphBuilder.requestLetterFailed(
    navHostController: NavHostController,
    onTryAgainLater: () -> Unit,
) {
    composable(route = VerificationLetterScreen.LetterRequestFailed.route) {
        VerificationFailureScreen(
            title = "Er is iets fout gegaan...",
            text = "Het is niet gelukt om de brief te verzenden. Probeer het opnieuw.",
            onRetry = {
                navHostController.navigate(VerificationLetterScreen.RequestLetter.route) {
                    // Removes the failure screen before going back to the request screen, so Back
                    // after a retry does not land on the old failure.
                    popUpTo(VerificationLetterScreen.LetterRequestFailed.route) { inclusive = true }
                }
            },
            onTryAgainLater = onTryAgainLater,
        )
    }
}
