/*
 * Hosts the password-change screen as a Compose UI inside a fragment. It passes the activity
 * window and the view's lifecycle to a SecureScreenManipulatorImpl. It then links a Hilt-provided
 * ChangePasswordViewModel to the screen in two directions. State flows down into
 * ChangePasswordNavigationGraph, and actions from the graph go back to the view model. One-shot
 * events from the view model become toasts, a retry-or-logout dialog, or finishing the host
 * activity, sometimes with a result code.
 */
package nl.galsato.service.password.update.presentation

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.LaunchedEffect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.galsato.R
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.warning
import nl.galsato.service.password.update.presentation.viewmodel.ChangePasswordViewModel
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl

@AndroidEntryPoint
class ChangePasswordFragment @Inject constructor() : Hilt_ChangePasswordFragment(), SecureScreenManipulator {

    /**
     * Assigned in onCreateView and read in onViewCreated, so content can only be set after
     * onCreateView has returned this view.
     */
    private lateinit var composeView: ComposeView
    /**
     * registerWindow implements SecureScreenManipulator by forwarding every call to this instance.
     */
    private val secureScreenManipulator = SecureScreenManipulatorImpl()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).also { composeView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing viewLifecycleOwner ties the registration to the view's lifetime, not the
        // fragment's.
        registerWindow(requireActivity().window, viewLifecycleOwner)

        composeView.setContent {
            val navController = rememberNavController()
            val viewModel: ChangePasswordViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // rememberSaveable keeps the dialog open across configuration changes. It becomes true
            // only on an OldPasswordFailed event and false only on dismiss.
            var alert by rememberSaveable { mutableStateOf(false) }

            GALSATOTheme {
                // The constant key starts collection once when this enters composition.
                // Recomposition does not restart it, and collection is cancelled when the content
                // leaves composition.
                LaunchedEffect(true) {
                    viewModel.uiEvent.collect { event ->
                        when (event) {
                            ChangePasswordUIEvent.OldPasswordFailed -> {
                                alert = true
                            }

                            ChangePasswordUIEvent.Failed -> {
                                Toast.makeText(requireContext(), "Er is een fout opgetreden. Probeer het later opnieuw.", Toast.LENGTH_LONG).show()
                            }

                            ChangePasswordUIEvent.NetworkFailed -> {
                                Toast.makeText(requireContext(), R.string.error_connection, Toast.LENGTH_LONG).show()
                            }

                            ChangePasswordUIEvent.Success -> {
                                Toast.makeText(requireContext(), "Jouw wachtwoord is gewijzigd.", Toast.LENGTH_LONG).show()
                                // Finishes without calling setResult, so the caller receives
                                // whatever result was last set, by default cancelled.
                                activity?.finish()
                            }
                        }
                    }
                }

                ChangePasswordNavigationGraph(navController, state) { action ->
                    when (action) {
                        is ChangePasswordUIAction.UpdateState -> {
                            // The lambda ignores the current state and replaces it whole with the
                            // state carried by the action.
                            viewModel.updateState { action.newState }
                        }

                        is ChangePasswordUIAction.ChangePassword -> {
                            viewModel.updatePassword(action.currentPassword, action.newPassword)
                        }

                        // Cancel also finishes without a result, just like a successful change.
                        ChangePasswordUIAction.Cancel -> {
                            activity?.finish()
                        }
                    }
                }

                if (alert) {
                    // The dialog is composed only while alert is true. On dismiss, both password
                    // fields are cleared in a copy of the current state so the user retypes them,
                    // and then the flag is reset.
                    GALSATOAlertDialog(
                        onDismiss = {
                            viewModel.updateState { state.copy(currentPassword = "", newPassword = "") }
                            alert = false
                        },
                        title = "Wachtwoord wijzigen mislukt",
                        message = "Ben je je huidige wachtwoord vergeten? Log dan uit en druk op ‘inloggegevens kwijt’.",
                        okButton = "Uitloggen",
                        onOk = {
                            // Result code tells the calling activity to log out
                            activity?.let {
                                // The result code must be set before finish so it is delivered to
                                // the calling activity.
                                it.setResult(Activity.RESULT_FIRST_USER)
                                it.finish()
                            }
                        },
                        dismissButton = "Opnieuw proberen",
                        okColor = Color.warning
                    )
                }
            }
        }
    }

    /**
     * The window is registered in onViewCreated for each new view, so it happens again whenever
     * the view is recreated.
     */
    override fun registerWindow(window: Window, lifecycleOwner: LifecycleOwner) {
        secureScreenManipulator.registerWindow(window, lifecycleOwner)
    }
}
