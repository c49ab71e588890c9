/*
 * Hosts a Compose navigation graph in a Hilt fragment that is launched through SubActivity.
 * onCreateView builds an empty ComposeView and stores it, and onViewCreated later fills it with
 * content. This relies on onCreateView running first. The content makes the system bars
 * transparent, wraps the graph in RegistrationTheme, and finishes the host activity when the
 * graph's trailing callback fires.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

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
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.navigation.SolarPanelSettingsNavGraph
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class SolarPanelSettingsFragment: Hilt_SolarPanelSettingsFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView.setContent {
            val systemUiController = rememberSystemUiController()
            // Transparent bars let the gradient show behind them, and systemBarsPadding keeps the
            // content clear of them.
            systemUiController.setStatusBarColor(color = Color.Transparent)
            systemUiController.setNavigationBarColor(color = Color.Transparent)

            RegistrationTheme {
                // The background is applied before the padding, so the gradient also covers the
                // inset area under the bars.
                SolarPanelSettingsNavGraph(
                    modifier = Modifier
                        .background(registrationDarkGradient)
                        .systemBarsPadding()
                ) {
                    // activity is nullable, so nothing happens if the fragment is no longer
                    // attached.
                    activity?.finish()
                }
            }
        }
    }

    companion object {

        /**
         * The id is stored under the literal key "chargingLocationId", so any reader of the
         * arguments must use that exact string.
         */
        fun getStartIntent(context: Context, chargingLocationId: String): Intent {
            return SubActivity.getStartIntent(
                context,
                SolarPanelSettingsFragment::class,
                bundleOf(
                    "chargingLocationId" to chargingLocationId
                ),
                R.style.AppTheme_v5,
                decorFitsSystemWindows = true
            )
        }
    }
}
