/*
 * Runs the web sign-in screen. Its bound buttons start either the OIDC sign-in or the prospect
 * sign-up activity, and the outcome of sign-in comes back through the client callback this
 * fragment registers. An authorized result hands its tokens to the activity-scoped LoginViewModel.
 * The view model's user-info and access-token LiveData then drive navigation. With no account the
 * screen moves to a no-account screen. With one account its token is loaded directly. With several
 * accounts a picker opens, and the picker's choice returns as a fragment result. A successful
 * access token, or an OK result from the prospect activity, finishes the host activity.
 */
package nl.galsato.login.ui

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.okta.oidc.AuthenticationPayload
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.ResultCallback
import com.okta.oidc.util.AuthorizationException
import nl.galsato.login.LoginViewModel
import nl.galsato.login.OktaModule
import nl.galsato.login.R
import nl.galsato.login.databinding.FragmentWebLoginBinding
import nl.galsato.login_data.network.model.UserInfoResponse
import nl.galsato.login.prospect.ProspectLoginActivity
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.utils.LogUtils

class WebLoginFragment :
    AbstractDataBindingFragment<AbstractApp, FragmentWebLoginBinding>(),
    WebLoginUI, ResultCallback<AuthorizationStatus, AuthorizationException> {

    /**
     * The view model is scoped to the activity, so other fragments of the same activity get the
     * same instance and its state outlives this fragment.
     */
    private val loginViewModel: LoginViewModel by viewModels({ requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is only registered when the client has been set up. onDestroy uses the same
        // guard before unregistering, so the two calls stay paired.
        if (OktaModule.isClientInitialized) {
            OktaModule.client.registerCallback(this, requireActivity())
        }
        // The view model is reset only on a fresh start, so a re-created fragment, for example
        // after rotation, keeps the progress already made.
        if (savedInstanceState == null) {
            loginViewModel.reset()
        }
    }

    override fun onDestroy() {
        if (OktaModule.isClientInitialized) {
            OktaModule.client.unregisterCallback()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this

        // Any result sent under RESULT_KEY arrives in accountPickerHandler.
        setFragmentResultListener(RESULT_KEY, ::accountPickerHandler)

        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are not stacked when it is re-created.
        loginViewModel.userInfo.observe(viewLifecycleOwner, ::handleUserInfo)
        loginViewModel.mgwAccessToken.observe(viewLifecycleOwner, ::handleMGWAccessToken)

        // On API 29 and later the navigation bar is white when the system enforces contrast on it
        // and black otherwise. Older versions always get black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (activity?.window?.isNavigationBarContrastEnforced!!) {
                activity?.window?.navigationBarColor = Color.WHITE
            } else {
                activity?.window?.navigationBarColor = Color.BLACK
            }
        } else {
            activity?.window?.navigationBarColor = Color.BLACK
        }
    }

    /**
     * The "prompt=login" parameter is sent with the authorization request. Under OpenID Connect it
     * asks the server to prompt for credentials again rather than reuse an existing session.
     */
    override fun login(v: View) {
        OktaModule.client.signIn(
            requireActivity(),
            AuthenticationPayload.Builder()
                .addParameter("prompt", "login")
                .build()
        )
    }

    override fun create(v: View) {
        prospectLoginRequest.launch(
            Intent(requireContext(), ProspectLoginActivity::class.java)
        )
    }

    // ResultCallback

    override fun onSuccess(result: AuthorizationStatus) {
        when (result) {
            AuthorizationStatus.AUTHORIZED -> {
                // Missing tokens become empty strings, so loadUserInfo always receives non-null
                // values. Any status other than AUTHORIZED is ignored.
                val accessToken = OktaModule.client.sessionClient.tokens.accessToken ?: ""
                val refreshToken = OktaModule.client.sessionClient.tokens.refreshToken ?: ""
                loginViewModel.loadUserInfo(accessToken, refreshToken)
            }
            else -> {} // Ignore
        }
    }

    /**
     * Cancel and error are only logged, and the screen stays as it is.
     */
    override fun onCancel() {
        LogUtils.log("auth onCancel")
    }

    override fun onError(msg: String?, exception: AuthorizationException?) {
        LogUtils.log("auth onerror: $msg, $exception")
    }

    // VM handlers

    fun accountPickerHandler(key: String, bundle: Bundle) {
        // A null account string means nothing was picked. In that case the view model is reset and
        // a toast is shown, and its text depends on whether the user info contains a prospect.
        if (RESULT_KEY == key) {
            val account = bundle.getString(RESULT_KEY)
            if (account != null) {
                loginViewModel.loadAccessToken(account)
            } else {
                loginViewModel.reset()
                val hasProspect = loginViewModel.userInfo.value?.data?.containsProspect() == true
                val textId = if (hasProspect) {
                    R.string.no_account_picked
                } else {
                    R.string.no_customer_account_picked
                }
                Toast.makeText(requireContext(), textId, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * LOADING shows the loading dialog and the other non-success states dismiss it. On SUCCESS the
     * number of accounts picks the path: 0 accounts goes to the no-account screen, 1 loads the
     * token for its customerId without showing the picker, and 2 or more hand the whole response
     * to the picker.
     */
    private fun handleUserInfo(resource: DataResource<UserInfoResponse>) {
        when (resource.status) {
            ResourceStatus.LOADING -> LoadingDialog.show(parentFragmentManager)
            ResourceStatus.IDLE, ResourceStatus.ERROR, ResourceStatus.HANDLED -> LoadingDialog.dismiss(parentFragmentManager)
            ResourceStatus.SUCCESS -> {
                LoadingDialog.dismiss(parentFragmentManager)
                resource.data?.also { userInfoResponse ->
                    if (userInfoResponse.accounts.isEmpty()) {
                        findNavController().navigate(
                            WebLoginFragmentDirections.webLoginToNoAccountFound()
                        )
                    } else if (userInfoResponse.accounts.size == 1) {
                        loginViewModel.loadAccessToken(userInfoResponse.accounts.first().customerId)
                    } else {
                        findNavController().navigate(
                            WebLoginFragmentDirections.webLoginToAccountPicker(userInfoResponse)
                        )
                    }
                }
                // This is called after every SUCCESS value, including one whose data is null.
                loginViewModel.setUserInfoHandled()
            }
            else -> {}
        }
    }

    /**
     * The busy indicator shows only while the status is LOADING. SUCCESS finishes the host
     * activity, which ends the login flow.
     */
    private fun handleMGWAccessToken(mgwAccessToken: Resource) {
        binding.busy.let {
            if (mgwAccessToken.status == ResourceStatus.LOADING) it.visible() else it.gone()
        }
        when (mgwAccessToken.status) {
            ResourceStatus.SUCCESS -> activity?.finish()
            else -> { /* ignored */
            }
        }
    }

    // Privates

    private val prospectLoginRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::prospectLoginHandler)

    /**
     * Only RESULT_OK is acted upon. The activity finishes even when no Account extra came back,
     * and in that case no success is reported. Any other result code leaves this screen open.
     */
    private fun prospectLoginHandler(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val account = result.data?.getParcelableExtra<Account>(RESULT_KEY)
            if (account != null) {
                loginViewModel.reportSuccess(account)
            }
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * The same key serves the fragment-result listener, the picked account string and the
         * Account extra of the prospect activity result.
         */
        const val RESULT_KEY = "account"
    }
}
