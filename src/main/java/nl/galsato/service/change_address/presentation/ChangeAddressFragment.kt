/*
 * Hosts the address change flow as Compose content inside a Fragment that SubActivity opens.
 * onCreateView makes an empty ComposeView. onViewCreated first sets up keyboard and system bar
 * handling, then fills that view: it gets ChangeAddressViewModel through Hilt, collects its
 * uiState and hands it to ChangeAddressNavigationGraph. Events and actions from the graph return
 * through two callbacks that move between ChangeAddressScreens routes, call the view model or end
 * the hosting activity. A saveable flag shows a confirmation dialog when the user cancels.
 */
package nl.galsato.service.change_address.presentation

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.galsato.R
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.service.change_address.presentation.screens.ChangeAddressScreens
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class ChangeAddressFragment @Inject constructor() : Hilt_ChangeAddressFragment() {
    /**
     * Created in onCreateView and filled in onViewCreated; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView

    companion object {
        /**
         * Builds an Intent for SubActivity hosting this fragment with the AppTheme_v5 style; the
         * caller can check for RESULT_FIRST_USER, which the ToCustomerService action sets.
         */
        fun getStartIntent(context: Context) =
            SubActivity.getStartIntent(
                context = context,
                fragmentClass = ChangeAddressFragment::class,
                theme = R.style.AppTheme_v5,
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // No content is set here; setContent runs in onViewCreated.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // On API 30 and up the window goes edge to edge and the view pads itself from the insets;
        // older versions let the window resize for the soft keyboard instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.let { activity ->
                activity.window?.setDecorFitsSystemWindows(false)
            }
            // Pad for the system bars; at the bottom, use the keyboard height while it is shown
            view.setOnApplyWindowInsetsListener { _, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsets.Type.systemBars())
                // Example: with a 48px bottom bar and a 900px keyboard, the bottom padding is 900;
                // once the keyboard hides, the ime bottom is 0 and the padding falls back to 48.
                val imeInsets = insets.getInsets(WindowInsets.Type.ime())

                view.setPadding(
                    systemBarsInsets.left,
                    systemBarsInsets.top,
                    systemBarsInsets.right,
                    if (imeInsets.bottom > 0) imeInsets.bottom else systemBarsInsets.bottom,
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        } else {
            activity?.let { activity ->
                @Suppress("DEPRECATION")
                activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        composeView.setContent {
            // Created inside the composition. hiltViewModel takes the nearest ViewModelStoreOwner,
            // so every screen given this viewModel shares one instance.
            val navController = rememberNavController()
            val viewModel: ChangeAddressViewModel = hiltViewModel()
            // Collection pauses while the lifecycle is below STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Controls the cancel confirmation dialog; rememberSaveable keeps it open across
            // configuration changes.
            val show = rememberSaveable { mutableStateOf(false) }
            GALSATOTheme {
                ChangeAddressNavigationGraph(
                    navController = navController,
                    viewModel = viewModel,
                    uiState = uiState,
                    updateUiState = viewModel::updateUiState,
                    onBack = { navController.popBackStack() },
                    onEvent = {
                        when (it) {
                            // Each event only navigates. Result and NewAddressPossible move
                            // forward, and NewAddressNotPossible goes to the error screen.
                            ChangeAddressUIEvent.Result -> navController.navigate(
                                ChangeAddressScreens.Result.route,
                            )

                            ChangeAddressUIEvent.NewAddressNotPossible ->
                                navController.navigate(
                                    ChangeAddressScreens.Error.route,
                                )

                            ChangeAddressUIEvent.NewAddressPossible -> navController.navigate(
                                ChangeAddressScreens.MeteringPoints.route,
                            )
                        }
                    },
                    onAction = { action ->
                        when (action) {
                            // Cancel does not leave at once; it only opens the confirmation dialog
                            // below.
                            ChangeAddressUIAction.Cancel -> {
                                show.value = true
                            }

                            // RESULT_FIRST_USER lets the caller tell this exit apart from a plain
                            // finish, which keeps the default RESULT_CANCELED.
                            ChangeAddressUIAction.ToCustomerService -> {
                                activity?.let { activity ->
                                    activity.setResult(Activity.RESULT_FIRST_USER)
                                    activity.finish()
                                }
                            }
                            // navigate pushes onto the back stack without popping, so onBack's
                            // popBackStack returns to the screen before.
                            ChangeAddressUIAction.ToKeyTransfer -> navController.navigate(ChangeAddressScreens.KeyTransfer.route)
                            ChangeAddressUIAction.ToNewAddress -> navController.navigate(ChangeAddressScreens.NewAddress.route)
                            ChangeAddressUIAction.ToMeteringPoints -> {
                                navController.navigate(
                                    ChangeAddressScreens.MeteringPoints.route,
                                )
                            }

                            ChangeAddressUIAction.ToResult -> navController.navigate(ChangeAddressScreens.Result.route)
                            // Reruns the move submission in the view model and stays on the
                            // current screen.
                            ChangeAddressUIAction.TryAgain -> viewModel.moveContract()
                            ChangeAddressUIAction.ToEanInfo -> navController.navigate(ChangeAddressScreens.EanInfo.route)
                            ChangeAddressUIAction.ToError -> navController.navigate(ChangeAddressScreens.Error.route)
                            // Opens an outside page through the shared openWebsite extension; the
                            // fragment and activity are not finished.
                            ChangeAddressUIAction.ToChangeAddressWebsite -> openWebsite("https://www.energy-provider.example/klantenservice/verhuizen/")
                        }
                    },
                )
                // "Ja" finishes the activity without setting a result; "Nee" or dismissing only
                // hides the dialog.
                if (show.value) {
                    GALSATOAlertDialog(
                        onDismiss = { show.value = false },
                        title = "Let op!",
                        message = "Weet je zeker dat je wilt stoppen? Wijzigingen worden niet opgeslagen.",
                        okButton = "Ja",
                        onOk = { activity?.finish() },
                        dismissButton = "Nee",
                    )
                }
            }
        }
    }
}
