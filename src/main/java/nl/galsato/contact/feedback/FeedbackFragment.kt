/*
 * Hosts the Compose feedback screen inside a SubActivity and, when a mode is picked, starts the
 * form for that mode as a separate activity for result. Only RESULT_OK closes this activity as
 * well; any other outcome leaves the user on this screen. The companion builds the start intent
 * with the feedback theme.
 */
package nl.galsato.contact.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import nl.galsato.R
import nl.galsato.shared.extensions.setLightNavigationBar
import nl.galsato.shared.extensions.setLightStatusBar
import nl.galsato.shared.ui.SubActivity

class FeedbackFragment : Fragment() {

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val formRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFormResult(result)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Feedback(
                    onNavigate = { mode ->
                        formRequest.launch(FeedbackFormFragment.getIntent(requireContext(), mode))
                    },
                    onBack = {
                        requireActivity().finish()
                    }
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLightStatusBar()
        setLightNavigationBar(true)
    }

    /**
     * Any other result code, such as RESULT_CANCELED, is ignored. activity is null-checked in case
     * the fragment has already detached.
     */
    private fun handleFormResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                activity?.finish()
            }
        }
    }

    companion object {
        /**
         * Starts a new activity holding a fresh FeedbackFragment. The launching fragment must be
         * attached, because requireContext throws otherwise.
         */
        fun show(launchingFragment: Fragment) {
            launchingFragment.startActivity(getIntent(launchingFragment.requireContext()))
        }

        fun getIntent(context: Context): Intent {
            return SubActivity.getStartIntent(
                context,
                fragment = FeedbackFragment(),
                theme = R.style.AppTheme_v5_Feedback
            )
        }
    }
}
