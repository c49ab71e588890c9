/*
 * Hosts the login flow and picks the navigation graph from the launching intent. When an account
 * name is supplied, the authenticator type decides, with MGW as the default: MGW opens the client
 * or prospect login graph with that name as argument, while OKTA hands the name to the view model
 * so that a later token load must match it. Without an account name, the general login graph is
 * set. Any pending AccountAuthenticatorResponse held by LoginViewModel is cancelled when the
 * activity finishes or a new intent replaces it.
 */
package nl.galsato.login

import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.findNavController
import nl.galsato.login.client.ClientLoginFragmentArgs
import nl.galsato.login.databinding.ActivityLoginBinding
import nl.galsato.login.prospect.ProspectLoginFragmentArgs
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.AuthenticatorType
import nl.galsato.shared.UserType
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.outage.OutageRepository
import nl.galsato.shared.ui.AbstractBaseDataBindingActivity

class LoginActivity : AbstractBaseDataBindingActivity<AbstractApp, ActivityLoginBinding>() {

    override fun getBindingClass(): Class<ActivityLoginBinding> = ActivityLoginBinding::class.java

    override fun startObserving() {}

    companion object {
        const val KEY_AUTHENTICATOR_TYPE = "authenticatorType"
        const val KEY_USER_TYPE = "userType"
    }

    val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.constraintLayout.goFullscreen()

        // The response is read only on a fresh start, because the view model survives rotation and
        // already holds it.
        if(savedInstanceState == null) {
            viewModel.processIntent(intent)
        }

        OutageRepository.scheduleOutagesUpdate(this)

        supportFragmentManager.findFragmentByTag("navHost")
            ?.findNavController()
            ?.apply {
                if (intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) != null) {
                    when(
                        AuthenticatorType.valueOf(
                            intent.getStringExtra(KEY_AUTHENTICATOR_TYPE)
                                ?: AuthenticatorType.MGW.name
                        )
                    ) {
                        AuthenticatorType.MGW -> { // pick the login graph for the user type
                            // The user type extra is required here, so a missing value throws. A
                            // type other than CLIENT or PROSPECT leaves the graph unset.
                            when(UserType.valueOf(intent.getStringExtra(KEY_USER_TYPE)!!)) {
                                UserType.CLIENT ->
                                    setGraph(
                                        R.navigation.client_login,
                                        ClientLoginFragmentArgs(intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)).toBundle()
                                    )
                                UserType.PROSPECT ->
                                    setGraph(
                                        R.navigation.prospect_login,
                                        ProspectLoginFragmentArgs(intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)).toBundle()
                                    )
                                else -> {}
                            }
                        }

                        // No graph is set in this branch; the stored name makes loadAccessToken
                        // reject any other customer id.
                        AuthenticatorType.OKTA -> {
                            viewModel.customerIdForRefresh =
                                intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                        }
                    }
                } else {
                    setGraph(R.navigation.login)
                }
            }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The caller waiting on the previous request is told it was cancelled before the new
        // intent's response takes its place.
        viewModel.response?.onError(
            AccountManager.ERROR_CODE_CANCELED,
            "Adding GALSATO account cancelled due to new intent"
        )
        viewModel.processIntent(intent)
    }

    override fun finish() {
        super.finish()
        // After reportSuccess the response is null, so this only cancels a request that is still
        // unanswered.
        viewModel.response?.onError(AccountManager.ERROR_CODE_CANCELED, "Adding GALSATO account cancelled")
    }
}
