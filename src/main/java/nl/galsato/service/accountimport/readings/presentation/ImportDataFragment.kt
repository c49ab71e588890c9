/*
 * Shows the account-import flow as Compose UI inside a fragment that SubActivity hosts. The import
 * direction is read from the fragment arguments and handed to a LinkAccountViewModel, whose state
 * then picks the NavHost start screen. Every screen reports user actions through one callback
 * defined here. Credential checks go to the view model, navigation goes to the NavController, and
 * finishing or opening the terms goes to the host activity.
 */
package nl.galsato.service.accountimport.readings.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.R
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.service.accountimport.readings.presentation.link_account.AccountImportDirection
import nl.galsato.service.accountimport.readings.presentation.link_account.LinkAccountUIAction
import nl.galsato.service.accountimport.readings.presentation.link_account.LinkAccountUIState
import nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel.LinkAccountViewModel
import nl.galsato.shared.ui.SubActivity
import nl.galsato.terms.TermsAndPrivacyFragment

/**
 * Fragment that hosts the account import flow; the start screen depends on the import direction.
 */
@AndroidEntryPoint
class ImportDataFragment : Hilt_ImportDataFragment() {

    companion object {

        private const val ARG_DIRECTION = "direction"

        /**
         * The direction is put in the argument bundle under ARG_DIRECTION. Enum values are
         * Serializable, so onViewCreated reads it back with getSerializable.
         */
        fun getStartIntent(
            context: Context,
            direction: AccountImportDirection
        ): Intent = SubActivity.getStartIntent(
            context,
            ImportDataFragment::class,
            bundleOf(ARG_DIRECTION to direction),
            R.style.AppTheme_v5
        )
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so it is set by the time
     * setContent is called.
     */
    private lateinit var composeView: ComposeView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView.setContent {
            GALSATOTheme {
                val navController = rememberNavController()
                // The same view model instance is passed into every destination below, so all
                // screens share its state. setDirection runs again whenever this block recomposes.
                val viewModel: LinkAccountViewModel = hiltViewModel<LinkAccountViewModel>().apply {
                    // The cast throws if the fragment was started without a direction argument, so
                    // callers must use getStartIntent.
                    setDirection(arguments?.getSerializable(ARG_DIRECTION) as AccountImportDirection)
                }
                val uiState: LinkAccountUIState by viewModel.uiState.collectAsStateWithLifecycle()

                // Both enum values are covered. CustomerImportsProspectData starts on the info
                // screen, which reaches LinkAccount through ToLinkAccount.
                // ProspectImportsCustomerData opens LinkAccount directly.
                val startRoute = when (uiState.linkDirection) {
                    AccountImportDirection.CustomerImportsProspectData -> ImportDataScreens.LinkAccountInfo.route
                    AccountImportDirection.ProspectImportsCustomerData -> ImportDataScreens.LinkAccount.route
                }

                NavHost(
                    navController = navController,
                    startDestination = startRoute
                ) {
                    linkAccountScreen(navController, viewModel) { action ->
                        when (action) {
                            is LinkAccountUIAction.CheckCredentials -> viewModel.checkCredentials(
                                direction = action.direction,
                                username = action.username,
                                password = action.password
                            )

                            // The Boolean from popBackStack is ignored, so nothing happens if
                            // there is no screen to go back to.
                            LinkAccountUIAction.NavigateBack -> navController.popBackStack()
                            // activity is null when the fragment is detached, and then the action
                            // does nothing.
                            LinkAccountUIAction.Finish -> activity?.finish()
                            // The terms open in a separate SubActivity on top, so this flow stays
                            // on the back stack underneath it.
                            LinkAccountUIAction.ToConditions -> activity?.startActivity(
                                SubActivity.getStartIntent(
                                    this@ImportDataFragment,
                                    TermsAndPrivacyFragment::class
                                )
                            )

                            LinkAccountUIAction.ToLinkAccount -> navController.navigate(ImportDataScreens.LinkAccount.route)
                        }
                    }
                }
            }
        }
    }
}
