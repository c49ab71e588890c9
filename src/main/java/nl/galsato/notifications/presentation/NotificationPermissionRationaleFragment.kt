/*
 * Shows a Compose rationale screen for the notification permission inside a SubActivity, and
 * finishes that activity with RESULT_OK only when the permission ends up granted. Both the deny
 * and ask callbacks first record, through the injected use case, that this user was asked. Asking
 * then leads either to the system permission dialog or to the app's notification settings screen,
 * and both routes end in handleNotificationPermissionResult. The ComposeView is created in
 * onCreateView and filled in onViewCreated, so that order of calls is needed.
 */
package nl.galsato.notifications.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.galsato.R
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.notifications.domain.use_case.SetNotificationPermissionAskedForThisUser
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class NotificationPermissionRationaleFragment : Hilt_NotificationPermissionRationaleFragment() {

    companion object {
        /**
         * The activity started from this intent hosts this fragment with the AppTheme_v5 style.
         */
        fun getIntent(context: Context) : Intent {

            return SubActivity.getStartIntent(context, NotificationPermissionRationaleFragment::class,
                    theme = R.style.AppTheme_v5)
        }
    }

    @Inject
    lateinit var setNotificationPermissionAskedForThisUser: SetNotificationPermissionAskedForThisUser

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val context = requireContext()

        return ComposeView(context).apply {
            composeView = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        composeView.setContent {
            GALSATOTheme {

                NotificationPermissionRationaleScreen(onBack = { activity?.finish() },
                                                      askPermission = ::requestPermission,
                                                      onDeny = ::denyPermission)
            }
        }
    }


    /**
     * Finishes without calling setResult, so the launching caller gets the activity's default
     * RESULT_CANCELED.
     */
    fun denyPermission() {
        viewLifecycleOwner.lifecycleScope.launch { setNotificationPermissionAskedForThisUser() }
        activity?.finish()
    }

    fun requestPermission() {

        viewLifecycleOwner.lifecycleScope.launch { setNotificationPermissionAskedForThisUser() }

        // When the system would not show a rationale, the permission dialog is launched; when it
        // would (true), the user is sent to the app notification settings screen instead.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            permissionRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            changeNotificationSystemSettingsLauncher.launch(intent)
        }
    }

    /**
     * A refusal also finishes the host, leaving the default RESULT_CANCELED in place.
     */
    private fun handleNotificationPermissionResult(permissionGiven: Boolean) {
        val host = requireActivity()
        if (permissionGiven) {
            host.setResult(Activity.RESULT_OK)
        }
        host.finish()
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private val permissionRequestLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), ::handleNotificationPermissionResult)

    /**
     * The ActivityResult itself is ignored; whether the permission was granted is read with
     * checkSelfPermission instead.
     */
    private val changeNotificationSystemSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Re-check the permission after returning from the system notification settings
                val permissionGiven = requireActivity().checkSelfPermission(
                        Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                this.handleNotificationPermissionResult(permissionGiven)
            }
}
