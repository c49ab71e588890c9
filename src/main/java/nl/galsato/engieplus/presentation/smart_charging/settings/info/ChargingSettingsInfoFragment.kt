/*
 * Hosts the charging-settings info screen in a fragment that opens through SubActivity with the
 * AppTheme_v5 style, either from an Intent or directly from another fragment. onCreateView builds
 * an empty ComposeView and hands it to registerRootView from the delegated SystemUIManipulator.
 * onViewCreated then fills that view with the themed screen, so the view has to exist before its
 * content is set. Pressing back finishes the hosting activity, and manipulateSystemUI runs again
 * whenever the fragment becomes visible after being hidden.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.R
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.ui.traits.SystemUIManipulator
import nl.galsato.shared.ui.traits.SystemUIManipulatorImpl

class ChargingSettingsInfoFragment : Fragment(),
    SystemUIManipulator by SystemUIManipulatorImpl(lightContent = true) {

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView

    companion object {
        /**
         * Builds an Intent for callers that launch it themselves, using the same fragment class
         * and theme as start.
         */
        fun getStartIntent(context: Context): Intent {
            return SubActivity.getStartIntent(
                context,
                ChargingSettingsInfoFragment::class,
                theme = R.style.AppTheme_v5
            )
        }

        fun start(fragment: Fragment) {
            SubActivity.start(
                fragment,
                ChargingSettingsInfoFragment::class,
                R.style.AppTheme_v5
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        composeView = ComposeView(context)
        registerRootView(composeView)
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView.setContent {
            GALSATOTheme {
                // activity is null once the fragment is detached, so back does nothing then
                // instead of crashing.
                ChargingSettingsInfoScreen(
                    onBack = {
                        activity?.finish()
                    },
                )
            }
        }
    }

    /**
     * Only the change from hidden to visible runs manipulateSystemUI again; hiding the fragment
     * does nothing here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            manipulateSystemUI()
        }
    }
}
