/*
 * Hosts the tariffs form in Compose. It feeds the view model's view state and form-completeness
 * flag into TariffsScreen and sends the screen's callbacks back to the view model. The usage
 * wizard is started for a result, and a returned DefaultUsages parcel is passed to the view model.
 * One-off events from the view model are collected for the life of the composition: messages
 * appear as toasts, and a successful save closes the screen, first opening the current contract
 * screen when the start intent asked for it.
 */
package nl.galsato.login_presentation.prospect.tariffs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_domain.model.DefaultUsages
import nl.galsato.login_presentation.prospect.current_contract.CurrentContractActivity
import nl.galsato.login_presentation.prospect.tariffs.wizard.TariffsWizardActivity

@AndroidEntryPoint
class TariffsActivity : Hilt_TariffsActivity() {
    private val viewModel by viewModels<TariffsViewModel>()

    /**
     * Registered as a field initializer so that registration happens before the activity reaches
     * STARTED, which the result API requires.
     */
    private val usageWizardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleUsageWizardResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; the transparent bar colours below complete the
        // edge-to-edge look.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            val systemUiController = rememberSystemUiController()
            // Runs after every successful recomposition, so the bar colours are applied again on
            // each one.
            SideEffect {
                systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = true)
                systemUiController.setNavigationBarColor(color = Color.Transparent, darkIcons = false)
            }
            GALSATOTheme {
                val tariffsUIState = viewModel.viewState.collectAsState()
                // The flow is read with an explicit initial value, so the form counts as
                // incomplete until its first emission.
                val isFormComplete = viewModel.isFormComplete.collectAsState(initial = false)
                // The constant key starts the collector once and keeps it across recompositions;
                // it is cancelled when the composition leaves.
                LaunchedEffect(key1 = true) {
                    viewModel.uiEvent.collect {
                        when (it) {
                            is TariffsViewModel.UIEvent.ShowSnackBar -> {
                                Toast.makeText(this@TariffsActivity, it.message, Toast.LENGTH_SHORT).show()
                            }
                            TariffsViewModel.UIEvent.Success -> {
                                Toast.makeText(this@TariffsActivity, "Tarieven zijn opgeslagen", Toast.LENGTH_SHORT).show()
                                // Read from the launching intent, so only callers that passed true
                                // are taken on to the current contract screen.
                                if (redirectToCurrentContract) {
                                    startActivity(
                                        CurrentContractActivity.getStartIntent(this@TariffsActivity)
                                    )
                                }
                                // Reached on every Success, whether or not the redirect was
                                // started.
                                finish()
                            }
                            else -> {}
                        }
                    }
                }
                TariffsScreen(
                    viewState = tariffsUIState.value,
                    updateViewState = viewModel::updateViewState,
                    isFormComplete = isFormComplete.value,
                    onBack = {
                        finish()
                    },
                    onNext = {
                        viewModel.saveTariffs()
                    },
                    onOpenUsageWizard = {
                        usageWizardLauncher.launch(TariffsWizardActivity.getStartIntent(this))
                    },
                )
            }
        }
    }

    /**
     * Results other than RESULT_OK, and results without a "defaultUsages" extra, leave the view
     * model unchanged.
     */
    private fun handleUsageWizardResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<DefaultUsages>("defaultUsages")?.let { usage ->
                viewModel.setDefaultUsages(usage)
            }
        }
    }

    /**
     * Read from the current intent on each access, and false when the extra is absent.
     */
    private val redirectToCurrentContract: Boolean
        get() = intent.getBooleanExtra(KEY_AUTO_REDIRECT, false)

    companion object {
        private const val KEY_AUTO_REDIRECT = "autoRedirect"
        // The extra is always written, so a default call stores an explicit false.
        fun getStartIntent(context: Context, redirectToCurrentContract: Boolean = false): Intent {
            return Intent(context, TariffsActivity::class.java).apply {
                putExtra(KEY_AUTO_REDIRECT, redirectToCurrentContract)
            }
        }
    }
}
