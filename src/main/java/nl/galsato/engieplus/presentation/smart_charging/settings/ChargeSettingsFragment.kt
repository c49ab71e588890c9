/*
 * Shows a Compose-built settings screen inside a fragment. onCreateView creates a bare ComposeView
 * and stores it, then onViewCreated fills it with a themed navigation host whose start route is
 * the charge settings screen. The companion functions open this fragment inside a SubActivity,
 * either from a fragment or from an activity.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.settings.navigation.ChargeSettingsScreens
import nl.galsato.engieplus.presentation.smart_charging.settings.navigation.chargeSettings
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class ChargeSettingsFragment : Hilt_ChargeSettingsFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it depends on the fragment calling
     * them in that order.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView.setContent {
            // rememberNavController keeps the same controller across recompositions, so the back
            // stack survives redraws.
            val navController = rememberNavController()

            GALSATOTheme {
                NavHost(
                    navController = navController,
                    startDestination = ChargeSettingsScreens.ChargeSettings.route,
                ) {
                    // Closing the settings screen finishes the hosting activity
                    chargeSettings(navController) { activity?.finish() }
                }
            }
        }
    }

    companion object {
        /**
         * Both overloads pass the same theme and decorFitsSystemWindows false, so either entry
         * point gets the same window setup.
         */
        fun start(fragment: Fragment) {
            SubActivity.start(fragment, ChargeSettingsFragment::class, R.style.AppTheme_v5, false)
        }

        fun start(activity: Activity) {
            activity.startActivity(
                SubActivity.getStartIntent(
                    activity,
                    ChargeSettingsFragment::class,
                    theme = R.style.AppTheme_v5,
                    decorFitsSystemWindows = false,
                ),
            )
        }
    }
}
