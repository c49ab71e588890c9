/*
 * Hosts the identity-validation step as a standalone screen. A caller builds the launch intent
 * with getStartIntent, which stores the address id as an extra. onCreate draws the Compose screen
 * edge to edge and routes its callbacks: back finishes the activity, the IDIN callback opens
 * VerificationActivity, and the letter callback opens the letter-request screen with the address
 * id. The terms URL is read from the view model.
 */
package nl.galsato.login_presentation.prospect.identity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.prospect.steps.StepValidateIdentityScreen
import nl.galsato.login_presentation.prospect.verification.VerificationActivity
import nl.galsato.login_presentation.prospect.verification.letter.request.RequestVerificationLetterFragment

@AndroidEntryPoint
class ValidateIdentityActivity : Hilt_ValidateIdentityActivity() {

    private val viewModel: ValidateIdentityViewModel by viewModels()

    /**
     * Read from the launch intent on every access. It falls back to an empty string when the extra
     * is absent, for example when the activity was started without getStartIntent.
     */
    private val addressId: String get() = intent.getStringExtra(ADDRESS_ID) ?: ""

    companion object {
        private const val ADDRESS_ID = "addressId"

        fun getStartIntent(
            context: Context,
            addressId: String,
        ): Intent {
            return Intent(context, ValidateIdentityActivity::class.java).apply {
                putExtra(ADDRESS_ID, addressId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so handling insets is left to the Compose
        // content.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            GALSATOTheme {
                // The step indicator is turned off for this standalone use of the step screen.
                StepValidateIdentityScreen(
                    onBack = {
                        finish()
                    },
                    onValidateWithIDIN = {
                        startActivity(
                            VerificationActivity.getStartIntent(
                                this,
                            ),
                        )
                    },
                    onValidateWithLetter = {
                        startActivity(
                            RequestVerificationLetterFragment.getStartIntent(
                                this,
                                addressId
                            )
                        )
                    },
                    showStepIndicator = false,
                    termsUrl = viewModel.termsUrl,
                )
            }
        }
    }
}
