/*
 * Hosts the contract info screen in a ComposeView and turns its UI actions into navigation. Back
 * finishes the host activity. DepositChange starts the deposit intent and asks for a Play Store
 * review when it returns RESULT_OK. ExtensionTrigger starts the contract extension flow, and its
 * ShowContact result is forwarded to the host's redirector. The redirector is read from the
 * context in onAttach and stays null if the host does not implement DashboardRedirector.
 */
package nl.galsato.contractinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.galsato.R
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.contract_extension.ContractExtensionActivity
import nl.galsato.contract_extension.ContractOfferResult
import nl.galsato.contract_extension.registerForContractOfferResult
import nl.galsato.deposit_presentation.change.DepositFragment
import nl.galsato.shared.reviews.use_case.AskPlayStoreReview
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.ui.interfaces.DashboardRedirector

@AndroidEntryPoint
class ContractInfoFragment : Hilt_ContractInfoFragment() {

    @Inject
    lateinit var askPlayStoreReview: AskPlayStoreReview

    private lateinit var composeView: ComposeView
    private var dashboardRedirector: DashboardRedirector? = null

    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment reaches the CREATED state.
     */
    private val depositChangeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            askPlayStoreReview(requireActivity())
        }
    }

    private val contractOfferLauncher = registerForContractOfferResult {
        // Any other contract offer result is ignored.
        if (it is ContractOfferResult.ShowContact) {
            dashboardRedirector?.redirectToContact()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host without this interface leaves the redirector null, and
        // ShowContact then does nothing.
        dashboardRedirector = context as? DashboardRedirector
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the empty view is created here; its content is set in onViewCreated, after this
        // lateinit field has been assigned.
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            GALSATOTheme {
                // handleAction is passed as a function reference so the screen reports actions
                // back to this fragment.
                ContractInfoScreen(::handleAction)
            }
        }
    }

    private fun handleAction(action: ContractInfoUiAction) {
        when (action) {
            ContractInfoUiAction.Back -> activity?.finish()
            ContractInfoUiAction.DepositChange -> depositChangeLauncher.launch(
                DepositFragment.getStartIntent(requireContext())
            )

            ContractInfoUiAction.ExtensionTrigger -> contractOfferLauncher.launch(
                ContractExtensionActivity.getStartIntent(requireContext())
            )
        }
    }

    companion object {
        /**
         * Opens this fragment inside SubActivity using the AppTheme_v5 style.
         */
        fun start(fragment: Fragment) {
            SubActivity.start(
                fragment,
                ContractInfoFragment::class,
                R.style.AppTheme_v5
            )
        }
    }
}
