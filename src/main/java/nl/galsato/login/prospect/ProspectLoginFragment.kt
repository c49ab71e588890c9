/*
 * Runs the login screen for prospect users. It binds itself and a ProspectLoginViewModel into the
 * layout and checks that both fields are filled before asking the view model to log in. It then
 * reacts to each result the view model's loginCall emits. On success it stores the account through
 * AccountModule and finishes the hosting activity with RESULT_OK and the Account as an extra. On
 * error, and on failed field checks, it navigates to the loginShowError destination with a
 * message. Outage messages from the view model open a dialog unless one is already showing.
 */
package nl.galsato.login.prospect

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import nl.galsato.login.R
import nl.galsato.login.databinding.FragmentProspectLoginBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.AuthenticatorType
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.AuthResponse
import nl.galsato.shared.extensions.hideKeyboard
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.outage.OutageMessageDialog
import nl.galsato.shared.persistance.models.push.OutageMessage
import nl.galsato.shared.ui.AbstractDataBindingFragment
import java.net.SocketTimeoutException

class ProspectLoginFragment : AbstractDataBindingFragment<AbstractApp, FragmentProspectLoginBinding>(),
	ProspectLoginUI {

	private val viewModel: ProspectLoginViewModel by viewModels()
	private val args: ProspectLoginFragmentArgs by navArgs()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.setUi(this)
		binding.setViewModel(viewModel)
		// The username argument is copied only on first creation, so a restored instance keeps
		// what the user typed. Focus jumps to the password field because the username is already
		// filled in.
		if (savedInstanceState == null) {
			args.username?.let { viewModel.username.value = it; binding.password.requestFocus() }
		}

		val navController = findNavController()
		NavigationUI.setupWithNavController(binding.toolbarInclude.toolbar, navController)
		binding.toolbarInclude.toolbar.inflateMenu(R.menu.login)
		binding.toolbarInclude.toolbar.setOnMenuItemClickListener {
			openWebsite("https://www.energy-supplier.example/klantenservice?dim.channel=app"); true
		}

		// Pressing the Go key on the keyboard in the password field runs the same checks and login
		// as the login button.
		binding.password.setOnEditorActionListener { view, actionId, keyEvent ->
			if (actionId == EditorInfo.IME_ACTION_GO) {
				onLogin(view)
			}
			false
		}

		// Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
		// destroyed and added again on recreation.
		viewModel.loginCall.observe(viewLifecycleOwner, this::handleLogin)
		viewModel.outageMessage.observe(viewLifecycleOwner, this::handleOutageMessages)
	}

	private fun handleOutageMessages(message: OutageMessage?) {
        message?.let {
		    // A new observer receives the latest LiveData value, so without this check a recreated
		    // view would stack a second copy of the same dialog.
		    if (!OutageMessageDialog.isShowing(childFragmentManager)) {
			    OutageMessageDialog.show(childFragmentManager, it.id)
		    }
		}
	}

	override fun onLogin(view: View) {
		// Both fields are checked together first, so the user sees one combined message. Blank
		// counts as missing, so a username of "  " with a filled password leads to the
		// missing-username branch.
		if (viewModel.username.value.isNullOrBlank() &&
			viewModel.password.value.isNullOrBlank()
		) {
			findNavController().navigate(
                ProspectLoginFragmentDirections.loginShowError(
					message = getString(R.string.login_error_missing_username_and_password)
				)
			)
		} else if (viewModel.username.value.isNullOrBlank()) {
			findNavController().navigate(
                ProspectLoginFragmentDirections.loginShowError(
					message = getString(R.string.login_error_missing_username)
				)
			)
		} else if (viewModel.password.value.isNullOrBlank()) {
			findNavController().navigate(
                ProspectLoginFragmentDirections.loginShowError(
					message = getString(R.string.login_error_missing_password)
				)
			)
		} else {
			hideKeyboard()
			viewModel.doLogin()
		}
	}

	private fun handleLogin(it: DataResource<AuthResponse>) {
		if (it.status == ResourceStatus.SUCCESS) {
			// The username is known to be non-blank here, because onLogin only calls doLogin after
			// that check passes.
			val account = Account(checkNotNull(viewModel.username.value), "nl.galsato.engieapp.account")
			// A null password is stored as an empty string.
			val password = viewModel.password.value ?: ""
			AccountModule.storeAccount(
				account,
				password,
				checkNotNull(it.data) as AccessTokenResponse,
				UserType.PROSPECT,
				AuthenticatorType.MGW
			)

			// The result and the Account are handed back to whatever started this activity, and
			// finishing the activity closes the login screen.
			requireActivity().setResult(
				Activity.RESULT_OK,
				Intent().putExtra("account", account)
			)
			requireActivity().finish()
		} else if (it.status == ResourceStatus.ERROR) {
			viewModel.handledError()

			// A SocketTimeoutException is checked first. Otherwise the exception's code picks the
			// message: 504 shows the same message as a timeout, 500 adds the code, as in "(500)",
			// and any other code, such as 401, gives the incorrect-credentials text. A missing
			// exception shows the no-connection message.
			val action = when {
				it.exception is SocketTimeoutException -> ProspectLoginFragmentDirections.loginShowError(
					message = "Onze server heeft niet op tijd gereageerd. Probeer het later nog een keer."
				)
				it.exception != null -> when (val code = it.exception?.code()) {
					504 -> ProspectLoginFragmentDirections.loginShowError(
						message = "Onze server heeft niet op tijd gereageerd. Probeer het later nog een keer."
					)
					500 -> ProspectLoginFragmentDirections.loginShowError(
						message = "Er is een onbekende fout opgetreden ($code)"
					)
					else -> ProspectLoginFragmentDirections.loginShowError(
						message = "De ingevulde gegevens zijn niet correct."
					)
				}
				else -> ProspectLoginFragmentDirections.loginShowError(
					message = "Er kon geen verbinding gemaakt worden met de server."
				)
			}
			findNavController().navigate(action)
		}
	}

	override fun onPasswordForgotten(view: View) {
		// The current username, which may be null, is passed on so the next screen can prefill it.
		findNavController().navigate(ProspectLoginFragmentDirections.actionLoginToPasswordForgotten(viewModel.username.value))
	}
}
