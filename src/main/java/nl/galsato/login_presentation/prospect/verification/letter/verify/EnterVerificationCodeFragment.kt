/*
 * Hosts the verification-code flow as a Compose navigation graph inside a fragment whose view is a
 * bare ComposeView. The view is created in onCreateView and only filled in onViewCreated, so
 * composeView must already be assigned when content is set. The graph starts at the code-entry
 * route. The back, success and try-again-later paths finish the host activity, while the IDIN path
 * first starts VerificationActivity and then finishes.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import dagger.hilt.android.AndroidEntryPoint

import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.prospect.verification.VerificationActivity
import nl.galsato.login_presentation.prospect.verification.letter.verify.navigation.EnterVerificationCodeScreens
import nl.galsato.login_presentation.prospect.verification.letter.verify.navigation.enterVerificationCode
import nl.galsato.login_presentation.prospect.verification.letter.verify.navigation.verificationCodeFailed
import nl.galsato.login_presentation.prospect.verification.letter.verify.navigation.verificationCodeSuccess
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class EnterVerificationCodeFragment : Hilt_EnterVerificationCodeFragment() {

    private lateinit var composeView: ComposeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Built in code from the fragment's context rather than inflated from a layout, and kept
        // for onViewCreated.
        composeView =  ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView.run {
            setContent {
                GALSATOTheme {
                    // Remembered, so the back stack survives recomposition while this composition
                    // lives.
                    val navController = rememberNavController()
                    NavHost(navController = navController, startDestination = EnterVerificationCodeScreens.EnterVerificationCode.route) {

                        // activity?.finish() does nothing once the fragment is detached, but
                        // requireContext() throws in that state.
                        enterVerificationCode(navController, onBack = { activity?.finish() }, onStartIDIN = {
                            startActivity(VerificationActivity.getStartIntent(requireContext()))
                            activity?.finish()
                        })
                        verificationCodeSuccess(onNext = {activity?.finish()})
                        verificationCodeFailed(navController, onTryAgainLater = {activity?.finish()})
                    }
                }
            }
        }
    }

    companion object {

        fun getStartIntent(context: Context): Intent {
            // Returns an intent for SubActivity carrying this fragment class and the AppTheme_v5
            // style, not an intent aimed at the fragment itself.
            return SubActivity.getStartIntent(context, EnterVerificationCodeFragment::class, theme = R.style.AppTheme_v5)
        }
    }
}
