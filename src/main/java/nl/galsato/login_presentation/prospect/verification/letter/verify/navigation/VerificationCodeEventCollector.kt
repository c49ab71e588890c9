/*
 * Turns the entry view model's one-off events into navigation or a toast. Success, and the
 * AlreadyVerified failure, open the success screen. Three named failures open the failure screen
 * with the error's name in the route. Both kinds of navigation pop the entry screen inclusively,
 * so Back does not return to code entry. A network error only shows a long toast and leaves the
 * user on the entry screen.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify.navigation

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector
import nl.galsato.login_domain.model.VerificationCodeError
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.prospect.verification.letter.verify.EnterVerificationCodeEvent

/**
 * Holds the controller and Context captured in the composable and serves as the collector passed
 * to the event flow inside LaunchedEffect.
 */
internal class VerificationCodeEventCollector(
    private val navHostController: NavHostController,
    private val context: Context
) : FlowCollector<EnterVerificationCodeEvent> {

    override suspend fun emit(event: EnterVerificationCodeEvent) {
        when (event) {
            EnterVerificationCodeEvent.CodeVerifiedSuccessfully ->
                navHostController.navigate(
                    route = EnterVerificationCodeScreens.VerificationCodeSuccess.route
                ) {
                    popUpTo(EnterVerificationCodeScreens.EnterVerificationCode.route) {
                        // Inclusive also removes the entry screen itself, not just the screens
                        // above it.
                        inclusive = true
                    }
                }

            is EnterVerificationCodeEvent.CodeVerifyFailed -> when (val error = event.error) {
                // An already-verified code is handled like a successful verification and uses the
                // same navigation.
                VerificationCodeError.AlreadyVerified ->
                    navHostController.navigate(
                        route = EnterVerificationCodeScreens.VerificationCodeSuccess.route
                    ) {
                        popUpTo(EnterVerificationCodeScreens.EnterVerificationCode.route) {
                            inclusive = true
                        }
                    }

                // For example, UnknownError produces the base failure route + "/UnknownError",
                // which the failure destination reads back as its "error" argument; any other
                // error value falls to the else branch and produces no effect.
                VerificationCodeError.AttemptFailedVerification,
                VerificationCodeError.MaxAttemptsVerificationCode,
                VerificationCodeError.UnknownError ->
                    navHostController.navigate(
                        route = EnterVerificationCodeScreens.VerificationCodeFailed.route + "/" + error.name
                    ) {
                        popUpTo(EnterVerificationCodeScreens.EnterVerificationCode.route) {
                            inclusive = true
                        }
                    }

                else -> Unit
            }

            // No navigation happens here, so the entry screen and its state stay as they are; the
            // text comes from the error_connection string resource.
            EnterVerificationCodeEvent.NetworkError ->
                Toast.makeText(
                    context,
                    context.getString(R.string.error_connection),
                    Toast.LENGTH_LONG
                ).show()
        }
    }
}
