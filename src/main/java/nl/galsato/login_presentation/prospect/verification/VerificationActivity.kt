/*
 * Runs an identity verification flow with three Compose navigation screens: verify, success and
 * failure. The starting route comes from the launch intent. Callers build that intent with
 * getStartIntent, and onCreate reads the same extra back to choose the NavHost start destination.
 * UI events from the verify screen, and bank URLs emitted by the shared view model, all go through
 * handleEvent. handleEvent then calls the view model, navigates, opens a website or finishes.
 * Reaching success refreshes user data for the first account and returns RESULT_OK to the caller.
 */
package nl.galsato.login_presentation.prospect.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.prospect.verification.ui.VerificationFailureScreen
import nl.galsato.login_presentation.prospect.verification.ui.VerificationSuccessScreen
import nl.galsato.login_presentation.prospect.verification.ui.VerificationWithIdinScreen
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.repositories.UserDataRepository

@AndroidEntryPoint
class VerificationActivity : Hilt_VerificationActivity() {
    /**
     * One activity-scoped view model instance serves every destination, so its state survives
     * moves between screens and configuration changes.
     */
    private val viewModel by viewModels<VerificationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the composed screens must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // With no extra the flow starts on VERIFY; otherwise the raw route string is used
            // exactly as given.
            val startDestination = intent.getStringExtra(ENTRY_SCREEN_EXTRA)
                ?: VerificationScreen.VERIFY.destination
            GALSATOTheme {
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = startDestination
                ) {
                    composable(VerificationScreen.VERIFY.destination) {
                        // This runs as an effect of the destination, not from a user event.
                        // Each new non-null openBankWebsite value opens the bank site once,
                        // through the same handler as UI events.
                        val bankUrl = viewModel.openBankWebsite
                        // This is saved across recreation, so rotating the device while the same
                        // URL is still set does not open the bank site a second time. URLs are
                        // compared by their string form.
                        var openedBankUrl by rememberSaveable { mutableStateOf<String?>(null) }
                        LaunchedEffect(bankUrl) {
                            if (bankUrl != null && bankUrl.toString() != openedBankUrl) {
                                openedBankUrl = bankUrl.toString()
                                handleEvent(VerificationUiEvent.OnOpenBankWebsite(bankUrl), navController)
                            }
                        }
                        VerificationWithIdinScreen(viewModel.uiState) {
                            handleEvent(it, navController)
                        }
                    }
                    composable(VerificationScreen.SUCCESS.destination) {
                        VerificationSuccessScreen {
                            // The update is scheduled only when an account exists; setting the
                            // result and finishing happen either way.
                            AccountModule.getFirstAccount()?.let {
                                UserDataRepository.scheduleUserDataUpdate(it, true)
                            }
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                    composable(VerificationScreen.FAILURE.destination) {
                        // Retry pushes VERIFY onto the back stack. Trying later finishes without
                        // setting a result, so the caller receives the default cancelled result.
                        VerificationFailureScreen(
                            onRetry = {
                                navController.navigate(VerificationScreen.VERIFY.destination)
                            },
                            onTryAgainLater = ::finish
                        )
                    }
                }
            }
        }
    }

    private fun handleEvent(event: VerificationUiEvent, navController: NavController) {
        when (event) {
            VerificationUiEvent.OnBack -> finish()
            is VerificationUiEvent.OnStartVerificationProcess -> {
                viewModel.startVerification()
            }
            is VerificationUiEvent.OnVerify -> {
                // Only IDIN navigates; any other verification type is ignored here.
                when (event.verificationType) {
                    VerificationType.IDIN -> navController.navigate(VerificationScreen.VERIFY.destination)
                    else -> {}
                }
            }
            is VerificationUiEvent.OnSelectBank -> {
                viewModel.selectBank(event.selectedBank)
            }
            is VerificationUiEvent.OnOpenBankWebsite -> {
                openWebsite(event.authenticationUrl.toString(), forceActivity = true)
            }
        }
    }

    enum class VerificationScreen(val destination: String) {
        VERIFY("verify_with_idin"),
        SUCCESS("verification_success"),
        FAILURE("verification_failure");

        companion object {
            /**
             * Maps route strings back to entries. Any unknown string, for example "verify", falls
             * back to FAILURE, just as "verification_failure" does.
             */
            fun fromValue(value: String): VerificationScreen {
                return when (value) {
                    "verify_with_idin" -> VERIFY
                    "verification_success" -> SUCCESS
                    else -> FAILURE
                }
            }
        }
    }

    companion object {
        const val ENTRY_SCREEN_EXTRA: String = "entry_screen"

        /**
         * The chosen screen's route string is stored under ENTRY_SCREEN_EXTRA, which onCreate
         * reads as the start destination. Omitting entryScreen starts the flow on VERIFY.
         */
        fun getStartIntent(
            context: Context,
            entryScreen: VerificationScreen = VerificationScreen.VERIFY
        ): Intent {
            return Intent(context, VerificationActivity::class.java).apply {
                putExtra(ENTRY_SCREEN_EXTRA, entryScreen.destination)
            }
        }
    }
}
