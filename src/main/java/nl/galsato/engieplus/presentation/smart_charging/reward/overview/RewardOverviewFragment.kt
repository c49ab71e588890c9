/*
 * Shows the reward overview as a Compose screen that renders the view model's UI state, opens the
 * pay-out screen when asked, and finishes the hosting activity on the screen's second callback.
 * The view is created empty in onCreateView, and its content is set only in onViewCreated.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.reward.pay_out.RewardPayOutFragment
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class RewardOverviewFragment : Hilt_RewardOverviewFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so setContent never reaches an
     * uninitialized field.
     */
    private lateinit var composeView: ComposeView
    private val viewModel: RewardOverviewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView.setContent {
            // Collects state only while the view's lifecycle is at least STARTED, recomposing on
            // each new value.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            GALSATOTheme {
                RewardOverviewScreen(
                    uiState,
                    { action ->
                        if (action == RewardOverviewUiAction.ToRewardPayOut) {
                            RewardPayOutFragment.start(this@RewardOverviewFragment)
                        }
                    },
                    {
                        // If the fragment is no longer attached, activity is null and nothing
                        // happens.
                        activity?.finish()
                    }
                )
            }
        }
    }

    companion object {
        fun start(fragment: Fragment) {
            // Hosts this fragment inside SubActivity with the AppTheme_v5 style.
            SubActivity.start(
                fragment,
                RewardOverviewFragment::class,
                R.style.AppTheme_v5,
                false,
            )
        }
    }
}
