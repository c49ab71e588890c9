/*
 * Runs a client login screen by binding a ClientLoginViewModel to the layout, checking the typed
 * credentials and starting the login call. On success it stores the account through the
 * activity-scoped LoginViewModel and finishes the host activity with an AccountManager-style
 * result. On error it builds a user-facing message and shows it by navigating to an error
 * destination. An optional username argument switches the screen to update mode, which prefills
 * the username and locks it. A registration activity whose OK result also ends the flow, and
 * outage messages shown in one dialog at a time, complete the screen.
 */
package nl.galsato.login.client

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import java.net.SocketTimeoutException
import nl.galsato.login.LoginViewModel
import nl.galsato.login.R
import nl.galsato.login.client.registration.ClientRegistrationActivity
import nl.galsato.login.databinding.FragmentClientLoginBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.AuthenticatorType
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.AccountLocked
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.Forbidden
import nl.galsato.shared.account.models.InternalError
import nl.galsato.shared.account.models.NoConnection
import nl.galsato.shared.account.models.TimeOut
import nl.galsato.shared.account.models.WrongPassword
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.hideKeyboard
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.outage.OutageMessageDialog
import nl.galsato.shared.persistance.models.push.OutageMessage
import nl.galsato.shared.ui.AbstractDataBindingFragment

class ClientLoginFragment : AbstractDataBindingFragment<AbstractApp, FragmentClientLoginBinding>(), ClientLoginUI {

    /**
     * Scoped to the activity, so the stored account and outage messages are shared with the host;
     * viewModel below lives only as long as this fragment.
     */
    private val loginViewModel by viewModels<LoginViewModel>({ requireActivity() })
    private val viewModel by viewModels<ClientLoginViewModel>()

    private val args by navArgs<ClientLoginFragmentArgs>()
    /**
     * True only when the navigation arguments carry a username, meaning an existing account is
     * being logged in again.
     */
    private val isInUpdateMode get() = args.username != null

    /**
     * Registered at construction, because the activity result API requires registration before the
     * fragment starts.
     */
    private val registrationRequest: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::handleRegistrationResult)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.ui = this

        // Prefill only on first creation; after recreation the view model already holds the user's
        // current input, which must not be overwritten.
        if(savedInstanceState == null) {
            args.username?.let {
                viewModel.username.value = it
                binding.password.requestFocus()
            }
        }

        if(isInUpdateMode) {
            // TYPE_NULL stops the keyboard from editing the prefilled username.
            binding.username.inputType = InputType.TYPE_NULL
        }

        NavigationUI.setupWithNavController(binding.toolbarInclude.toolbar, findNavController())
        binding.toolbarInclude.toolbar.inflateMenu(R.menu.login)
        binding.toolbarInclude.toolbar.setOnMenuItemClickListener {
            openWebsite(URL_HELP)
            true
        }

        binding.versionInfo.text = "5.2.2"
        binding.versionInfo.gone()

        // The Go key on the password field runs the same checks and login as the login button.
        binding.password.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_GO) {
                onLogin(v)
            }
            false
        }
        
        setObservers()
    }

    private fun setObservers() {
        // States other than SUCCESS and ERROR, such as loading, pass through this observer without
        // effect.
        viewModel.loginCall.observe(viewLifecycleOwner) {
            if(it.status == ResourceStatus.SUCCESS) {
                // A SUCCESS value is expected to carry an AccessTokenResponse; any other type
                // throws here.
                val response = it.data!! as AccessTokenResponse
        
                // The !! reads rely on onLogin having started the call only with both fields
                // non-blank.
                loginViewModel.storeAccount(
                        viewModel.username.value!!,
                        viewModel.password.value!!,
                        response,
                        UserType.CLIENT,
                        AuthenticatorType.MGW)

                // The extras use AccountManager result keys so the caller of this activity can
                // identify the account that was added.
                val intent = Intent().apply {
                    putExtra(AccountManager.KEY_BOOLEAN_RESULT, true)
                    putExtra(AccountManager.KEY_ACCOUNT_NAME, viewModel.username.value!!)
                    putExtra(AccountManager.KEY_ACCOUNT_TYPE, "nl.galsato.engieapp.account")
                }
        
                requireActivity().apply {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            } else if(it.status == ResourceStatus.ERROR) {
                // Marks the error as handled in the view model before navigating away.
                viewModel.handledError()
        
                val exception = it.exception
                val directions: NavDirections
        
                // A socket timeout has no HTTP code or error body, so it is caught before the
                // reason lookup; it gets the same text as the TimeOut reason.
                if(exception is SocketTimeoutException) {
                    val errorMessage = "Onze server heeft niet op tijd gereageerd. Probeer het later nog een keer."
                    directions = ClientLoginFragmentDirections.clientLoginShowError(errorMessage = errorMessage)
                } else {
                    // The reason comes from the HTTP status code and error body, both null when
                    // there is no exception; the when has no else, so it names every reason the
                    // lookup can return, and InternalError adds its code to the text.
                    val errorMessage = when(val reason = AccountModule.getLoginFailureReason(it.exception?.code(), it.exception?.response()?.errorBody())) {
                        AccountLocked -> "Het lukt nu niet om je gegevens te controleren. Probeer het nog eens over 15 minuten."
                        Forbidden -> "Deze app is alleen geschikt voor klanten van Voltaria."
                        is InternalError -> "Er is een onbekende fout opgetreden (${reason.errorCode})"
                        NoConnection -> "Er kon geen verbinding gemaakt worden met de server."
                        TimeOut -> "Onze server heeft niet op tijd gereageerd. Probeer het later nog een keer."
                        WrongPassword -> "De ingevulde gegevens zijn niet correct."
                    }
        
                    directions = ClientLoginFragmentDirections.clientLoginShowError(errorMessage = errorMessage)
                }
        
                findNavController().navigate(directions)
            }
        }
    
        // Outage messages follow the same view lifecycle as the login call.
        loginViewModel.outageMessage.observe(viewLifecycleOwner, this::handleOutageMessages)
    }
    
    private fun handleOutageMessages(message: OutageMessage?) {
        // A null message means there is no outage to show.
        if(message == null) {
            return
        }
    
        // Checking for an open dialog keeps repeated emissions or recreation from stacking several
        // dialogs.
        if(!OutageMessageDialog.isShowing(childFragmentManager)) {
            OutageMessageDialog.show(childFragmentManager, message.id)
        }
    }

    override fun onLogin(view: View) {
        // Both fields blank gives one combined message; otherwise the first blank field is
        // reported, so username "user1" with an empty password reaches the third branch.
        if(viewModel.username.value.isNullOrBlank() &&
                viewModel.password.value.isNullOrBlank()) {
            findNavController().navigate(ClientLoginFragmentDirections.clientLoginShowError(
                    errorMessage = getString(R.string.login_error_missing_username_and_password)))
        } else if(viewModel.username.value.isNullOrBlank()) {
            findNavController().navigate(ClientLoginFragmentDirections.clientLoginShowError(
                    errorMessage = getString(R.string.login_error_missing_username)))
        } else if(viewModel.password.value.isNullOrBlank()) {
            findNavController().navigate(ClientLoginFragmentDirections.clientLoginShowError(
                    errorMessage = getString(R.string.login_error_missing_password)))
        } else {
            // With both fields filled the keyboard is hidden and the call starts; its outcome
            // arrives through the loginCall observer.
            hideKeyboard()
            viewModel.doLogin()
        }
    }

    override fun onRegister(view: View) {
        registrationRequest.launch(Intent(requireContext(), ClientRegistrationActivity::class.java))
    }
    
    /**
     * Any result other than RESULT_OK, such as the user backing out, leaves the login screen open.
     */
    private fun handleRegistrationResult(result: ActivityResult) {
        if(result.resultCode == Activity.RESULT_OK) {
            // The new account is reported only when the registration activity returned one; the
            // activity finishes either way.
            result.data?.getParcelableExtra<Account?>("account")?.let {
                loginViewModel.reportSuccess(it)
            }
            
            // Registration succeeded, so the login flow is done
            requireActivity().finish()
        }
    }
    
    override fun onPasswordForgotten(view: View) {
        openWebsite(URL_PASSWORD_FORGOTTEN, view)
    }

    /**
     * The getter returns true on every read.
     */
    override val opensWebsite: Boolean
        get() = true

    companion object {
        const val URL_HELP = "https://www.voltaria.example/klantenservice?dim.channel=app"
        const val URL_PASSWORD_FORGOTTEN = "https://mijn.voltaria.example/meldingen/inloggen/wachtwoord-vergeten"
    }
}
