/*
 * Shows the price ceiling info screen in a fragment built with Compose instead of a layout.
 * onCreateView creates an empty ComposeView, and onViewCreated then fills it with the screen,
 * which follows the view model's state.
 */
package nl.galsato.priceceiling_presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.priceceiling_presentation.R
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class PriceCeilingInfoFragment : Hilt_PriceCeilingInfoFragment() {
    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle calls
     * afterwards.
     */
    private lateinit var composeView: ComposeView
    private val viewModel: PriceCeilingInfoViewModel by viewModels()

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
            // Starts from an all-null state until the view model's state emits.
            val uiState = viewModel.uiState.collectAsState(PriceCeilingInfoUiState())
            GALSATOTheme {
                PriceCeilingInfoScreen(
                    uiState = uiState.value,
                    onBack = {
                        activity?.finish()
                    },
                )
            }
        }
    }

    companion object {
        fun launch(fragment: Fragment) {
            // Opens this fragment inside its own SubActivity.
            SubActivity.start(
                fragment = fragment,
                fragmentClass = PriceCeilingInfoFragment::class,
                theme = R.style.AppTheme_v5,
            )
        }
    }
}
