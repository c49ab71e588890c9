/*
 * Routes the login landing screen's three choices: client and web login navigate within the
 * navigation graph. The non-client choice starts ProspectLoginActivity for a result, and any
 * returned account goes to the activity-scoped LoginViewModel.
 */
package nl.galsato.login.ui

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import nl.galsato.login.LoginViewModel
import nl.galsato.login.databinding.FragmentLoginLandingBinding
import nl.galsato.login.prospect.ProspectLoginActivity
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.ui.AbstractDataBindingFragment

class LandingFragment : AbstractDataBindingFragment<AbstractApp, FragmentLoginLandingBinding>(), LandingUI {
    /**
     * Scoped to the host activity, so this view model is shared with the other fragments of that
     * activity.
     */
    private val loginViewModel: LoginViewModel by viewModels({ requireActivity() })

    /**
     * Registered while the fragment is constructed, because result callbacks must be registered
     * before the fragment is started.
     */
    private val prospectLoginRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data
                ?.getParcelableExtra<Account>("account")
                ?.let { account ->
                    loginViewModel.reportSuccess(account)
                }
            // Runs on every RESULT_OK, even when no account extra came back; cancelled or other
            // results leave this screen open.
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this
    }

    override fun onLoginClientClicked(v: View) {
        findNavController().navigate(LandingFragmentDirections.landingToClientLogin())
    }

    override fun onLoginNonClientClicked(v: View) {
        prospectLoginRequest.launch(Intent(requireContext(), ProspectLoginActivity::class.java))
    }

    override fun onLoginClicked(v: View) {
        findNavController().navigate(LandingFragmentDirections.landingToWebLogin())
    }
}
