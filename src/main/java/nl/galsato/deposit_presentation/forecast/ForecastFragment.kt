/*
 * Shows the forecast screen as a Compose view inside a fragment that SubActivity hosts. The
 * companion's start puts the deeplink-button flag into the arguments, and onViewCreated copies
 * that flag to the view model before setting content. The screen is then drawn from the view
 * model's state flow. UI events go to handleUIEvent, which opens the deposit screen, tries a
 * deeplink or finishes the activity. When a deeplink cannot launch directly, its intent is handed
 * to the view model, which also serves as the AppLinkExplainer handler.
 */
package nl.galsato.deposit_presentation.forecast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.galsato.compose.ui.AppLinkExplainer
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.deposit_presentation.R
import nl.galsato.deposit_presentation.change.DepositFragment
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.use_case.CanLaunch
import nl.galsato.shared.use_case.LaunchViaDeeplink
import nl.galsato.shared.use_case.MustCheckSettings

@AndroidEntryPoint
class ForecastFragment : Hilt_ForecastFragment() {

    /**
     * Assigned in onCreateView; onViewCreated reads it, so reading it before onCreateView runs
     * makes the lateinit throw.
     */
    private lateinit var composeView: ComposeView

    @Inject
    lateinit var launchViaDeeplink: LaunchViaDeeplink
    internal val viewModel: ForecastViewModel by viewModels()

    /**
     * Falls back to true only when arguments is null; a bundle that lacks the key gives false from
     * getBoolean.
     */
    private val showDeeplinkButton: Boolean
        get() = arguments?.getBoolean(EXTRA_SHOW_DEEPLINK_BUTTON) ?: true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext())
            .also {
                composeView = it
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing false lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // Assigned before setContent so the flag is already on the view model when the screen
        // first collects state.
        viewModel.showDeeplinkButton = showDeeplinkButton

        composeView.setContent {
            // Loading is shown until the state flow emits its first value.
            val uiState by viewModel.state.collectAsState(ForecastUiState.Loading)

            GALSATOTheme {
                ForecastScreen(
                    uiState = uiState,
                    onUIEvent = this::handleUIEvent,
                )
                AppLinkExplainer(handler = viewModel, onLaunch = { startActivity(it) })
            }
        }
    }

    private fun handleUIEvent(event: ForecastScreenUIEvent) {
        when (event) {
            GoToDepositDetails -> DepositFragment.launch(
                requireActivity(),
            )

            GoToTransactionDetails -> launchDeeplink("https://portal.example/betalingen")
            AboutCostDetails -> {}
            // If the fragment is detached, activity is null and the event is ignored.
            GoBack -> activity?.finish()
        }
    }

    private fun launchDeeplink(url: String) {
        // CanLaunch starts its intent at once, while MustCheckSettings stores the intent on the
        // view model for the explainer.
        when (val result = launchViaDeeplink(url)) {
            is CanLaunch -> startActivity(result.intent)
            is MustCheckSettings -> viewModel.setAppLinkExplainerIntent(result.intent)
        }
    }

    companion object {
        const val EXTRA_SHOW_DEEPLINK_BUTTON = "showDeeplinkButton"

        fun start(
            activity: FragmentActivity,
            showDeeplinkButton: Boolean = true
        ) {
            // Uses the same key that showDeeplinkButton reads back from the arguments.
            val args = bundleOf(EXTRA_SHOW_DEEPLINK_BUTTON to showDeeplinkButton)
            SubActivity.start(
                activity = activity,
                fragmentClass = ForecastFragment::class,
                args = args,
                theme = R.style.AppTheme_v5,
            )
        }
    }
}
