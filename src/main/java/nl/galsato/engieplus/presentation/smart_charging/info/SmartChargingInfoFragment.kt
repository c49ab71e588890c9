/*
 * Shows the smart charging info Compose screen inside a fragment hosted by SubActivity.
 * onCreateView creates the ComposeView and registers it as the root view, and onViewCreated then
 * sets its content, so the view must exist before content is set.
 */
package nl.galsato.engieplus.presentation.smart_charging.info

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

/**
 * System UI handling is delegated to a SystemUIManipulatorImpl instance.
 */
class SmartChargingInfoFragment : Fragment(), SystemUIManipulator by SystemUIManipulatorImpl(true) {
  private lateinit var composeView: ComposeView;

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    composeView = ComposeView(requireContext())
    registerRootView(composeView)
    return composeView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    composeView.setContent {
      GALSATOTheme {
        SmartChargingInfoScreen(
          onBack = { activity?.finish() }
        )
      }
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    // Re-applies the system UI changes when the fragment is shown again after being hidden.
    if (!hidden) {
      manipulateSystemUI()
    }
  }

  companion object {
    /**
     * Builds the intent that opens this fragment in SubActivity with the AppTheme_v5 style.
     */
    fun getStartIntent(context: Context): Intent = SubActivity.getStartIntent(
      context = context,
      fragmentClass = SmartChargingInfoFragment::class,
      theme = R.style.AppTheme_v5,
    )
  }
}
