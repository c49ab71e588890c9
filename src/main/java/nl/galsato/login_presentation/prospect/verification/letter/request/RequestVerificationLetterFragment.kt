/*
 * Hosts a Compose flow for requesting a verification letter inside a fragment that an activity
 * opens through the companion's start intent. onCreateView creates a bare ComposeView, and
 * onViewCreated fills it with a themed navigation graph that starts on the request screen. The
 * address id travels from the intent bundle into the fragment arguments and then to the request
 * screen. Each exit closes the host activity, and only the success screen marks the result as OK
 * first.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.prospect.verification.letter.request.navigation.VerificationLetterScreen
import nl.galsato.login_presentation.prospect.verification.letter.request.navigation.requestLetter
import nl.galsato.login_presentation.prospect.verification.letter.request.navigation.requestLetterFailed
import nl.galsato.login_presentation.prospect.verification.letter.request.navigation.requestLetterSuccess
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class RequestVerificationLetterFragment : Hilt_RequestVerificationLetterFragment() {

    /**
     * Assigned in onCreateView, so it must run before onViewCreated touches this field.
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

                // A fresh controller and start route mean the flow always opens on the request
                // screen.
                NavHost(navController = navController, startDestination = VerificationLetterScreen.RequestLetter.route) {
                    requestLetter(
                        navHostController = navController,
                        addressId = addressId,
                        onBack = { activity?.finish() }
                    )

                    // This is the only exit that calls setResult, so a caller can tell a
                    // successful request from a back press or a failure.
                    requestLetterSuccess(
                        onNext = {
                            activity?.let {
                                it.setResult(Activity.RESULT_OK)
                                it.finish()
                            }
                        }
                    )

                    requestLetterFailed(
                        navHostController = navController,
                        onTryAgainLater = { activity?.finish() }
                    )
                }
            }
        }

    }

    /**
     * Read again on each access; missing arguments or a missing key give an empty string instead
     * of null.
     */
    private val addressId
        get() = arguments?.getString(ADDRESS_ID).orEmpty()

    companion object {
        private const val ADDRESS_ID = "addressId"

        // Stores the address id under the same key that addressId reads back.
        fun getStartIntent(context: Context, addressId: String): Intent =
            SubActivity.getStartIntent(
                context,
                RequestVerificationLetterFragment::class,
                bundleOf(ADDRESS_ID to addressId),
                nl.galsato.login_presentation.R.style.AppTheme_v5,
                false,
                false
            )
    }
}
