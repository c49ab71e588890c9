/*
 * Hosts the Feedback Compose screen inside a SubActivity and reports the user's choice of mode
 * back to whoever launched it. Picking a mode logs an analytics event, sets one of the
 * RESULT_START_* codes on the activity and finishes it. The launcher then sees that code in
 * onActivityResult under REQUEST_FEEDBACK_MODE. Back finishes without calling setResult.
 */
package nl.galsato.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.extensions.setLightNavigationBar
import nl.galsato.shared.extensions.setLightStatusBar
import nl.galsato.shared.ui.SubActivity

class FeedbackFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws if the fragment is not attached, so this view can only be built
        // once the fragment is attached to an activity.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            Feedback(
                onNavigate = {
                    logSelectContent("contact_feedback", "contact_feedback_${it.id}")
                    activity?.setResult(
                        when (it) {
                            Bug -> RESULT_START_TROUBLE_SHOOT
                            NotFound -> RESULT_START_NOT_FOUND
                            Tip -> RESULT_START_TIP
                            Feedback -> RESULT_START_FEEDBACK
                        },
                    )
                    activity?.finish()
                },
                onBack = {
                    requireActivity().finish()
                },
            )
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are applied after the view exists so that they follow the themed window the
        // SubActivity provides.
        setLightStatusBar()
        setLightNavigationBar(true)
    }

    companion object {
        /**
         * The codes 2 to 5 stay clear of RESULT_OK (-1) and RESULT_CANCELED (0), so a choice is
         * never mistaken for a plain close.
         */
        const val RESULT_START_TROUBLE_SHOOT = 2
        const val RESULT_START_NOT_FOUND = 3
        const val RESULT_START_TIP = 4
        const val RESULT_START_FEEDBACK = 5

        /**
         * Matched in the launching fragment's onActivityResult to recognise the chosen mode.
         */
        const val REQUEST_FEEDBACK_MODE = 301

        /**
         * Starts for a result, so the chosen mode's code reaches the launching fragment.
         */
        fun show(launchingFragment: Fragment) {
            // For example, choosing Tip makes the launcher's onActivityResult receive request 301
            // with result code 4.
            launchingFragment.startActivityForResult(getIntent(launchingFragment.requireContext()), REQUEST_FEEDBACK_MODE)
        }

        /**
         * Each call creates a new FeedbackFragment and asks SubActivity to host it under the
         * feedback theme.
         */
        fun getIntent(context: Context): Intent =
            SubActivity.getStartIntent(
                context = context,
                fragment = FeedbackFragment(),
                theme = R.style.AppTheme_v5_Feedback,
            )
    }
}
