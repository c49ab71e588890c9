/*
 * Shows the MER periods as a Compose screen inside a fragment. onCreateView returns an empty
 * ComposeView, and onViewCreated fills it: the view model's state stream drives the screen, and
 * its events are handled alongside. Tapping a period asks the view model for that period's report,
 * and back finishes the host activity. The companion launcher opens the fragment in a
 * sub-activity.
 */
package nl.galsato.mer.presentation.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.R
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.mer.presentation.HandleMerUIEvents
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class MerPeriodsFragment : Hilt_MerPeriodsFragment() {

    private lateinit var composeView: ComposeView
    internal val viewModel: MerPeriodsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is kept in a lateinit field because onViewCreated sets its content, so that
        // call depends on this one running first.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView.setContent {
            // Until the first state arrives, the screen shows an empty list with no period
            // loading.
            val state by viewModel.uiState.collectAsState(MerPeriodsUiState())
            HandleMerUIEvents(viewModel.uiEvent)
            GALSATOTheme {
                MerPeriodsScreen(
                    uiState = state,
                    onBackClicked = { activity?.finish() },
                    onPeriodClicked = { viewModel.getMerReport(it) },
                )
            }
        }
    }

    companion object {
        fun launch(activity: FragmentActivity) {
            SubActivity.start(
                activity,
                MerPeriodsFragment::class,
                theme = R.style.AppTheme_v5,
            )
        }
    }
}
