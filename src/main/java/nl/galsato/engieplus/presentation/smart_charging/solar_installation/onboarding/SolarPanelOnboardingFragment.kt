/*
 * Hosts the solar panel onboarding flow as a Compose screen inside a fragment that opens in a
 * SubActivity. The companion builds the launch intent and puts the charging location id into the
 * fragment arguments. onCreateView returns an empty ComposeView, and onViewCreated fills it with
 * the themed navigation graph. The graph's finish callback closes the host activity. Its settings
 * callback reads the id back from the arguments, opens the settings screen with it, then closes
 * this screen.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.registrationDarkGradient
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.navigation.SolarPanelOnboardingNavGraph
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.SolarPanelSettingsFragment
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class SolarPanelOnboardingFragment : Hilt_SolarPanelOnboardingFragment() {
    companion object {
        fun getStartIntent(
            context: Context,
            chargingLocationId: String,
        ): Intent {
            // The key must match the one read in onGoToSettings, since that read uses !! and
            // throws if the value is missing.
            val bundle =
                bundleOf(
                    "chargingLocationId" to chargingLocationId,
                )
            // With decorFitsSystemWindows set to false, content draws behind the system bars,
            // which is why the graph below applies systemBarsPadding.
            return SubActivity.getStartIntent(
                context,
                SolarPanelOnboardingFragment::class,
                bundle,
                R.style.AppTheme_v5,
                decorFitsSystemWindows = false,
            )
        }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the access there is
     * initialised.
     */
    lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        composeView.setContent {
            val systemUiController = rememberSystemUiController()
            // The transparent bars let the gradient background show through behind them.
            systemUiController.setStatusBarColor(Color.Transparent)
            systemUiController.setNavigationBarColor(color = Color.Transparent)

            RegistrationTheme {
                // Settings finishes the activity after starting the next one, so going back from
                // settings does not return to onboarding.
                SolarPanelOnboardingNavGraph(
                    modifier =
                        Modifier
                            .background(registrationDarkGradient)
                            .systemBarsPadding(),
                    onFinish = {
                        activity?.finish()
                    },
                    onGoToSettings = {
                        val chargingLocationId = requireArguments().getString("chargingLocationId")!!
                        startActivity(
                            SolarPanelSettingsFragment.getStartIntent(
                                requireContext(),
                                chargingLocationId,
                            ),
                        )
                        activity?.finish()
                    },
                )
            }
        }
    }
}
