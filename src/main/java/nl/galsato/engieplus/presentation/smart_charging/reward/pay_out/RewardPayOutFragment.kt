/*
 * Shows the reward pay-out flow as a Compose UI inside a fragment that is opened through
 * SubActivity. The fragment first creates a bare ComposeView. When the view is created, it
 * registers the activity window with the delegated screen manipulator. It then sets content that
 * collects the view model's UI state in a lifecycle-aware way and passes it to
 * RewardPayOutNavigationGraph, driven by a remembered nav controller. Back closes the host
 * activity, and a reward-requested event moves to the result screen.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.pay_out

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController

import dagger.hilt.android.AndroidEntryPoint

import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.R
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class RewardPayOutFragment : Hilt_RewardPayOutFragment(),
    SecureScreenManipulator by SecureScreenManipulatorImpl() {

    /**
     * Assigned in onCreateView; onViewCreated depends on that order, since reading it earlier
     * throws for an uninitialized lateinit.
     */
    private lateinit var composeView: ComposeView
    /**
     * Scoped to this fragment, so it outlives configuration changes.
     */
    private val viewModel: RewardPayOutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext())

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = requireActivity().window
        // Passes viewLifecycleOwner, whose lifecycle ends with this view rather than with the
        // fragment.
        registerWindow(window, viewLifecycleOwner)

        // Set the content of the ComposeView
        composeView.setContent {
            rememberNavController().also { controller ->
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                GALSATOTheme {
                    RewardPayOutNavigationGraph(
                        navController = controller,
                        viewModel = viewModel,
                        uiState = uiState,
                        onBack = {
                            activity?.finish()
                        },
                        onEvent = {
                            if (it == RewardPayOutUiEvent.RewardRequestedUi) {
                                // Only RewardRequestedUi navigates; any other event is ignored
                                // here.
                                controller.navigate(RewardPayOutScreens.RewardPayOutResult.route)
                            }
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Opens this fragment in a SubActivity styled with AppTheme_v5.
         */
        fun start(fragment: Fragment) {
            SubActivity.start(
                fragment,
                RewardPayOutFragment::class,
                R.style.AppTheme_v5,
                false
            )
        }
    }
}
