/*
 * Shows a Compose vehicle-management screen inside a sub-activity, which the companion start opens
 * with an optional vehicle id in the arguments. onCreateView builds a bare ComposeView and
 * onViewCreated fills it with the navigation graph. The graph gets the fragment's
 * CarSelectionViewModel, its collected state and callbacks. The callbacks launch the connect flow,
 * the create activity or the email editor, or close the host. Results from the two launched flows
 * become the host activity's result before it finishes.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.profile.presentation.email.EditEmailFragment
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.StartVehicleConnectFlow
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectFlowResult
import nl.galsato.engieplus.presentation.smart_charging.vehicle.create.CreateVehicleFragment
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.navigation.ManageVehicleNavGraph
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class ManageVehicleFragment : Hilt_ManageVehicleFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, so it is only valid after the view has been
     * created.
     */
    private lateinit var composeView: ComposeView
    /**
     * Registered at construction because launchers must exist before the fragment is created.
     * Every connect-flow result closes the host. ShowChargeSettings sets RESULT_OK with the vehicle
     * id and ShowConnectChargingStation sets code 2; no result leaves the host's result unchanged.
     */
    private val vehicleConnectLauncher = registerForActivityResult(
        StartVehicleConnectFlow()
    ) { result ->
        if (result is VehicleConnectFlowResult.ShowChargeSettings) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("nl.galsato.engieplus.extra.VEHICLE_ID", result.vehicleId))
        } else if (result is VehicleConnectFlowResult.ShowConnectChargingStation) {
            activity?.setResult(2)
        }
        activity?.finish()
    }
    /**
     * Only RESULT_OK, 2 and 4 close the host, each with the same code. Any other code, such as
     * RESULT_CANCELED, matches no branch, so the user stays on this screen.
     */
    private val vehicleCreateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Result codes 2 and 4 are passed through unchanged to the hosting activity
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Forwarded without extras, unlike the connect flow, which attaches the vehicle
                // id.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            2 -> {
                activity?.setResult(2)
                activity?.finish()
            }
            4 -> {
                activity?.setResult(4)
                activity?.finish()
            }
        }
    }
    /**
     * Scoped to this fragment, so one instance backs both the collected state and the graph's own
     * calls, and it survives configuration changes.
     */
    private val carSelectionViewModel: CarSelectionViewModel by viewModels()
    /**
     * Read from the arguments on each access under the key that start writes. It is null when
     * start received null or no arguments exist.
     */
    private val vehicleId
        get() = arguments?.getString("vehicleId")

    /**
     * Returns the new view and keeps it in composeView for onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { composeView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window stops fitting content to the system bars, so the Compose content is laid out
        // edge to edge.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        composeView.setContent {
            // Each new state emission recomposes the graph below with the latest value.
            val state by carSelectionViewModel.state.collectAsState()

            // onFinish closes the host without setting a result. The email editor is started
            // without a launcher, so its outcome never reaches this fragment. The connect flow is
            // launched with null input.
            GALSATOTheme {
                // onCancelMyGalsato sets result code 4, the same code that is passed through from
                // the create flow.
                ManageVehicleNavGraph(
                    navHostController = rememberNavController(),
                    carSelectionViewModel = carSelectionViewModel,
                    carSelectionViewState = state,
                    vehicleId = vehicleId,
                    onFinish = { activity?.finish() },
                    onStartVehicleConnectFlow = { vehicleConnectLauncher.launch(null) },
                    onStartVehicleCreateFlow = {
                        vehicleCreateLauncher.launch(
                            CreateVehicleFragment.getStartIntent(
                                requireContext()
                            )
                        )
                    },
                    onCompleteEmail = {
                        startActivity(
                            EditEmailFragment.getStartIntent(
                                requireContext(),
                                backOnSuccess = true
                            )
                        )
                    },
                    onLinkToInsight = {
                        activity?.setResult(4)
                        activity?.finish()
                    }
                )
            }
        }
    }

    companion object {

        /**
         * The id goes into the bundle even when null, so vehicleId then reads back null.
         */
        fun start(
            activity: FragmentActivity,
            vehicleId: String?
        ) {
            SubActivity.start(
                activity,
                ManageVehicleFragment::class,
                bundleOf("vehicleId" to vehicleId),
                R.style.AppTheme_v5
            )
        }
    }
}
