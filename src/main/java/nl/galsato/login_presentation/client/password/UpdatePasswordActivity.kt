/*
 * Runs a Compose screen for updating a password tied to a session id taken from the start intent.
 * onCreate registers the window with the delegated SecureScreenManipulator, passes the session id
 * to the view model, then observes its update result. Success shows a toast, returns the entered
 * password as RESULT_OK and finishes. Error shows a generic toast. Callers build the intent with
 * getStartIntent and read the result with getPassword.
 */
package nl.galsato.login_presentation.client.password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.asLiveData
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.R
import nl.galsato.shared.RequestState
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl

@AndroidEntryPoint
class UpdatePasswordActivity : Hilt_UpdatePasswordActivity(), SecureScreenManipulator by SecureScreenManipulatorImpl() {

    internal val viewModel by viewModels<UpdatePasswordViewModel>()

    /**
     * Read on every access; a missing extra yields the literal "not-set", so the view model never
     * receives null.
     */
    private val sessionId: String
        get() = intent.getStringExtra(EXTRA_SESSION_ID) ?: "not-set"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerWindow(window, this)
        viewModel.setSessionId(sessionId)

        // asLiveData ties collection to this activity's lifecycle, so results are handled only
        // while it is active.
        viewModel.updateResult.asLiveData().observe(this) { onPasswordChanged(it) }

        setContent {
            val systemUiController = rememberSystemUiController()
            SideEffect {
                systemUiController.statusBarDarkContentEnabled = true
                systemUiController.navigationBarDarkContentEnabled = true
            }
            GALSATOTheme {
                UpdatePasswordForm(
                    onBackPressed = ::finish,
                    onSavePressed = viewModel::save,
                    state = viewModel.uiState,
                    updateUiState = viewModel::updateUiState,
                )
            }
        }
    }

    private fun onPasswordChanged(state: RequestState<Unit>) = when (state) {
        // Idle and Loading give no feedback; only the terminal states act.
        RequestState.Idle, RequestState.Loading -> Unit
        is RequestState.Success -> reportSuccess()
        is RequestState.Error -> reportFailure()
    }

    private fun reportFailure() {
        Toast.makeText(this, getString(R.string.general_error), Toast.LENGTH_LONG).show()
    }

    private fun reportSuccess() {
        Toast.makeText(this, getString(R.string.update_password_result_success), Toast.LENGTH_LONG).show()
        // The password comes from the current UI state at the moment of success.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PASSWORD, viewModel.uiState.password))
        finish()
    }

    companion object {
        private const val EXTRA_SESSION_ID = "sessionId"
        private const val EXTRA_PASSWORD = "password"

        fun getStartIntent(context: Context, sessionId: String) = Intent(context, UpdatePasswordActivity::class.java).putExtra(EXTRA_SESSION_ID, sessionId)

        /**
         * Returns null when the intent is null or has no password extra, as when the screen was
         * closed by the back action.
         */
        fun getPassword(intent: Intent?) = intent?.getStringExtra(EXTRA_PASSWORD)
    }
}
