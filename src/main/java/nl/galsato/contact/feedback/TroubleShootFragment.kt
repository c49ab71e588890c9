/*
 * Shows a Compose troubleshooting screen inside a fragment and turns the screen's actions into a
 * background sync, a feedback report, or a result for the host activity. onCreateView builds the
 * ComposeView and stores it, and onViewCreated then fills it with content, so the view must exist
 * before content is set. Both result launchers are registered as fields while the fragment is
 * constructed. A report that returns RESULT_OK closes the host activity with that result, while a
 * manual-check request only sets a result code and leaves the screen open.
 */
package nl.galsato.contact.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import nl.galsato.R
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.feedback.presentation.troubleshoot.TroubleShootScreen
import nl.galsato.feedback.presentation.troubleshoot.TroubleShootScreenAction
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.extensions.hasInternet
import nl.galsato.shared.ui.SubActivity
import nl.galsato.sync.SyncHelper

@AndroidEntryPoint
class TroubleShootFragment : Hilt_TroubleShootFragment() {

    /**
     * Read only when a sync is requested, to find the account to sync.
     */
    @Inject
    lateinit var getActiveAccount: GetActiveAccount

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var composeView: ComposeView

    // The result of the update flow is not handled
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        {
        },
    )

    /**
     * Only RESULT_OK from the report flow is passed on to the host's caller and closes the host;
     * any other result leaves this screen showing.
     */
    private val createFeedbackLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            composeView = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView.apply {
            setContent {
                GALSATOTheme {

                    TroubleShootScreen(launcher = updateLauncher) { action ->

                        when (action) {
                            TroubleShootScreenAction.StartSync -> {
                                // Offline, the user gets a toast and the handler returns before
                                // any coroutine starts.
                                if (!hasInternet()) {
                                    Toast
                                        .makeText(
                                            requireContext(),
                                            R.string.error_connection,
                                            Toast.LENGTH_SHORT,
                                        )
                                        .show()
                                    return@TroubleShootScreen
                                }

                                lifecycleScope.launch {
                                    // Only the first emitted account is used; if the flow ends
                                    // empty or emits null, the sync is skipped with no message.
                                    val account = getActiveAccount.invoke().firstOrNull() ?: return@launch
                                    SyncHelper.runBackgroundSyncNow(
                                        requireContext(),
                                        account.asAndroidAccount(),
                                        false,
                                    )
                                }
                            }
                            TroubleShootScreenAction.CreateReport ->
                                createFeedbackLauncher.launch(
                                    CreateReportFragment.getStartIntent(requireContext()),
                                )
                            // The activity stays open, so the code reaches the caller only once
                            // the activity later finishes, for example through NavigateBack.
                            TroubleShootScreenAction.StartManualCheck ->
                                activity?.setResult(RESULT_CODE_START_MANUAL_CHECK)
                            TroubleShootScreenAction.NavigateBack -> activity?.finish()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The value 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell
         * this outcome apart.
         */
        const val RESULT_CODE_START_MANUAL_CHECK = 2

        /**
         * Opens this fragment through SubActivity with the given theme; no extras are added to the
         * intent.
         */
        fun getStartIntent(context: Context): Intent = SubActivity.getStartIntent(
            context,
            TroubleShootFragment::class,
            theme = R.style.AppTheme_v5,
        )
    }
}
