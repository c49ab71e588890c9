/*
 * Shows the meter allocation conditions screen inside a fragment that SubActivity hosts.
 * onCreateView builds a ComposeView and registers it as the root view with the delegated system UI
 * trait. onViewCreated then sets the themed screen on that view. The companion builds a launch
 * intent or starts the fragment directly.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.info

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

class MeterAllocationConditionsFragment : Fragment(), SystemUIManipulator by SystemUIManipulatorImpl(true) {

    /**
     * This is set in onCreateView and read in onViewCreated, so content can only be set after the
     * view has been created.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        composeView = ComposeView(context).apply {
            // Hands the view to the SystemUIManipulatorImpl delegate, which is built with true.
            registerRootView(this)
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            GALSATOTheme(content = {
                MeterAllocationConditionsScreen(onBack = {
                    activity?.finish()
                })
            })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // System UI changes are reapplied only when the fragment is shown again; hiding it undoes
        // nothing here.
        if (!hidden) manipulateSystemUI()
    }

    companion object {
        /**
         * Both entry points pass the same fragment class and theme, so a change to one should be
         * mirrored in the other.
         */
        fun getStartIntent(context: Context): Intent = SubActivity.getStartIntent(
            context = context,
            fragmentClass = MeterAllocationConditionsFragment::class,
            theme = R.style.AppTheme_v5
        )

        fun start(fragment: Fragment) = SubActivity.start(
            fragment = fragment,
            fragmentClass = MeterAllocationConditionsFragment::class,
            theme = R.style.AppTheme_v5
        )
    }
}
