/*
 * Shows one outage message in a dialog drawn with Compose. The companion's show puts the message
 * id into the arguments and shows the dialog under a fixed tag. onCreate hands that id to the view
 * model. The view collects the view model's message and draws the dialog once a message exists.
 * The dialog's events come back through handleUIEvent.
 */
package nl.galsato.outages.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.shared.extensions.openWebsite

@AndroidEntryPoint
class OutageMessageDialogFragment : Hilt_OutageMessageDialogFragment() {

    private val viewModel: OutageMessageViewModel by viewModels()
    private lateinit var composeView: ComposeView
    /**
     * Empty string when there are no arguments or no id entry.
     */
    private val messageId: String
        get() = arguments?.getString(EXTRA_ID) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so the id is set only on first creation.
        if (savedInstanceState == null) {
            viewModel.setMessageId(messageId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            composeView = it

            it.setContent {
                // Null until the message flow emits, so nothing is drawn before then.
                val message by viewModel.message.collectAsState(null)

                GALSATOTheme {
                    message?.let { message ->
                        OutageMessageDialog(message, ::handleUIEvent)
                    }
                }
            }
        }
    }

    /**
     * A hyperlink event opens its ref as a website, and Dismiss closes this dialog.
     */
    private fun handleUIEvent(event: OutageDialogUIEvent) {
        when (event) {
            is ClickHyperlink -> openWebsite(event.hyperlink.ref)
            Dismiss -> dismiss()
        }
    }

    companion object {
        private const val EXTRA_ID = "id"
        /**
         * Shared by show and isShowing, so the lookup finds the dialog shown here.
         */
        private const val TAG = "dialogOutage"

        fun isShowing(fragmentManager: FragmentManager): Boolean =
            fragmentManager.findFragmentByTag(TAG) != null

        fun show(fragmentManager: FragmentManager, messageId: String) {
            val dialog = OutageMessageDialogFragment()
            dialog.arguments = bundleOf(EXTRA_ID to messageId)
            // showNow commits at once, so isShowing returns true as soon as this returns.
            dialog.showNow(fragmentManager, TAG)
        }
    }
}
