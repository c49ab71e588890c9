/*
 * Hosts the vehicle-creation Compose flow inside a SubActivity and turns its outcomes into the
 * host activity's result. onCreateView creates an empty ComposeView, and onViewCreated fills it
 * with the nav graph, which is driven by the CarSelectionViewModel state. Callbacks from the graph
 * finish the activity, open email editing, or launch the vehicle connect screen. The connect
 * screen's result comes back through the launcher callback, which copies the result and then
 * finishes the activity.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.profile.presentation.email.EditEmailFragment
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectActivity
import nl.galsato.engieplus.presentation.smart_charging.vehicle.create.navigation.CreateVehicleNavGraph
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class CreateVehicleFragment : Hilt_CreateVehicleFragment() {

    private lateinit var composeView: ComposeView

    /**
     * Registered in a property initializer, so it exists before the fragment is started, as the
     * result API requires.
     */
    internal val vehicleConnectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    activity?.setResult(Activity.RESULT_OK)
                }

                // Result code of the connect flow is passed on unchanged
                2 -> {
                    activity?.setResult(2)
                }
            }
            // Finishes for every result code. For any code other than the two handled ones, the
            // activity keeps whatever result it already had, which by default is RESULT_CANCELED.
            activity?.finish()
        }

    /**
     * Scoped to this fragment, so the state survives configuration changes while the fragment
     * lives.
     */
    internal val carSelectionViewModel by viewModels<CarSelectionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        // Kept in the lateinit field, which onViewCreated reads; the fragment lifecycle runs
        // onCreateView first.
        composeView = ComposeView(context)
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        composeView.setContent {
            GALSATOTheme {
                // Each new state emitted by the view model recomposes the nav graph with the fresh
                // value.
                val state by carSelectionViewModel.state.collectAsState()
                // The trailing lambda ignores its argument and starts the connect activity through
                // vehicleConnectLauncher.
                CreateVehicleNavGraph(
                    navController = rememberNavController(),
                    carSelectionViewModel = carSelectionViewModel,
                    carSelectionViewState = state,
                    onBackClicked = {
                        activity?.finish()
                    },
                    onCompleteEmail = {
                        startActivity(EditEmailFragment.getStartIntent(requireContext(), true))
                    },
                    onLinkToInsight = {
                        activity?.apply {
                            // Passes code 4 back to the caller without going through the connect
                            // flow.
                            setResult(4)
                            finish()
                        }
                    }
                ) { _ ->
                    vehicleConnectLauncher.launch(
                        VehicleConnectActivity.getStartIntent(
                            requireContext()
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Returns an intent for a SubActivity that shows this fragment with the AppTheme_v5 style.
         */
        fun getStartIntent(context: Context): Intent {
            return SubActivity.getStartIntent(
                context,
                CreateVehicleFragment::class,
                theme = R.style.AppTheme_v5
            )
        }
    }
}
