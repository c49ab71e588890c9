/*
 * Shows the smart charging intro screen and decides where its wizard button leads. Registered
 * users just leave; others go to a registration activity started for a result. When that activity
 * returns, its result code is passed back to this activity's caller, and a completed registration
 * also opens the charge settings. The launcher is created as a property initializer, so it is
 * registered before the activity starts, as `registerForActivityResult` requires.
 */
package nl.galsato.engieplus.presentation.smart_charging

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat

import dagger.hilt.android.AndroidEntryPoint

import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.domain.home.HomeScreenStatus
import nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusHomeViewModel
import nl.galsato.engieplus.presentation.smart_charging.intro.IntroScreen
import nl.galsato.engieplus.presentation.smart_charging.intro.IntroScreenAction
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationActivity
import nl.galsato.engieplus.presentation.smart_charging.settings.ChargeSettingsFragment

@AndroidEntryPoint
class SmartChargingActivity : Hilt_SmartChargingActivity() {

    private val viewModel by viewModels<GALSATOPlusHomeViewModel>()

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, SmartChargingActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays out edge to edge, so the Compose content draws behind the system bars and must
        // handle their insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {

            // Collecting the status as Compose state means `StartWizard` acts on the latest value
            // at tap time.
            val state by viewModel.state.collectAsState()

            GALSATOTheme {
                IntroScreen { action ->
                    when (action) {
                        IntroScreenAction.Close -> finish()
                        IntroScreenAction.StartWizard -> when (state.status) {
                            // Registration would be redundant, so the wizard simply closes.
                            HomeScreenStatus.Registered -> finish()
                            else -> registrationLauncher.launch(RegistrationActivity.getStartIntent(this))
                        }
                    }
                }
            }
        }
    }

    // Result code 1: registration left unfinished; 2: registration completed, continue to the charge settings
    private val registrationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            1 -> {
                setResult(1)
            }

            2 -> {
                setResult(RESULT_OK)
                // Started before the `finish()` below, so settings open as this screen closes.
                ChargeSettingsFragment.start(this)
            }
        }
        // Runs for every result code, including any other than 1 or 2, such as a cancelled
        // registration; those finish without setting a result here.
        finish()
    }
}
