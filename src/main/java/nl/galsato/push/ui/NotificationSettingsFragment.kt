/*
 * Shows the notification settings screen in Compose and routes its actions. Back finishes the host
 * activity, the system-settings action opens the app's notification page in Android settings, and
 * toggles go to the view model. The launcher is registered as a property during construction, and
 * returning from the settings page triggers refreshChannels().
 */
package nl.galsato.push.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme

/**
 * Hosts NotificationSettingsScreen in a SubActivity (ServiceFragment, MANAGE_NOTIFICATIONS).
 */
@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {

    /**
     * Comes from the factory that Hilt_NotificationSettingsFragment supplies, so the view model
     * can take Hilt-provided dependencies.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels()

    // Channels may have been switched in the system settings, so they are read again on return.
    private val systemSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored; the channels are read again whatever the user did.
            viewModel.refreshChannels()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Collection stops while the fragment's lifecycle is below STARTED and resumes after
            // that.
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            GALSATOTheme {
                NotificationSettingsScreen(uiState = uiState, onAction = ::handleAction)
            }
        }
    }

    private fun handleAction(action: NotificationSettingsScreenAction) {
        when (action) {
            NotificationSettingsScreenAction.GoBack -> activity?.finish()
            // requireContext() throws if the fragment is detached. The extra names this app's own
            // package, so the page for this app opens.
            NotificationSettingsScreenAction.ShowSystemSettings -> systemSettingsLauncher.launch(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
            is NotificationSettingsScreenAction.ToggleSetting ->
                viewModel.toggleChannel(action.tag, action.isEnabled)
        }
    }
}
