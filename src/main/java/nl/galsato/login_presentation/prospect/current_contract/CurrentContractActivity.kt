/*
 * Shows the current-contract screen with Compose and connects it to a Hilt-injected view model.
 * The screen draws from the view model's collected state and sends edits and save requests back to
 * it, while a separate event stream shows toasts or closes the activity on success.
 */
package nl.galsato.login_presentation.prospect.current_contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.prospect.current_contract.CurrentContractViewModel.UIEvent

@AndroidEntryPoint
class CurrentContractActivity : Hilt_CurrentContractActivity() {

    private val viewModel by viewModels<CurrentContractViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the screen must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            GALSATOTheme {
                val uiState = viewModel.uiState.collectAsState()
                // The constant key starts this collector once and keeps it running through
                // recompositions caused by state changes.
                LaunchedEffect(true)  {
                    viewModel.uiEvent.collect {
                        // Events matching neither branch are ignored.
                        when {
                            it is UIEvent.ShowSnackBar -> {
                                Toast.makeText(this@CurrentContractActivity,it.message, Toast.LENGTH_SHORT).show()
                            }
                            it == UIEvent.Success -> {
                                finish()
                            }
                        }
                    }

                }
                CurrentContractScreen(
                    uiState = uiState.value,
                    updateUiState = viewModel::updateUiState,
                    onBack = { finish() },
                    onSave = { viewModel.saveContractDetails() }
                )
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, so the screen starts from the view model's own initial
         * state.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CurrentContractActivity::class.java)
        }
    }
}
