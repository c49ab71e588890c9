/*
 * Lets the user request a password reset by e-mail. The field is prefilled once from the
 * navigation argument, and on send the address is checked for presence and shape before it reaches
 * the view model's request. The fragment observes the view model's call result. On success or
 * error alike, it shows the same message and navigates back to login, carrying the entered
 * address.
 */
package nl.galsato.login.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import nl.galsato.login.R
import nl.galsato.login.databinding.FragmentPasswordForgottenBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.hideKeyboard
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment
import retrofit2.Response

class PasswordForgottenFragment : AbstractDataBindingFragment<AbstractApp, FragmentPasswordForgottenBinding>(), PasswordForgottenUI {
    private val viewModel by viewModels<PasswordForgottenViewModel>()
    private val args by navArgs<PasswordForgottenFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ui = this
        binding.viewModel = viewModel

        NavigationUI.setupWithNavController(binding.toolbarInclude.toolbar, findNavController())

        // Only on first creation, so a recreated fragment keeps the address the view model already
        // holds instead of resetting it to the argument.
        if (savedInstanceState == null) {
            args.username?.let {
                viewModel.email.value = it
            }
        }

        binding.email.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onSend(v)
            }
            // Returning false leaves the editor action unconsumed, so the default handling of the
            // key still runs.
            false
        }

        viewModel.call.observe(viewLifecycleOwner) { call ->
            handleResponse(call)
        }
    }

    private fun handleResponse(response: DataResource<out Response<*>>) {
        // Any status other than SUCCESS or ERROR causes no action.
        when (response.status) {
            ResourceStatus.SUCCESS,
            ResourceStatus.ERROR -> {
                Toast.makeText(requireContext(), R.string.password_forgotten_sent_message, Toast.LENGTH_LONG).show()
                findNavController().navigate(PasswordForgottenFragmentDirections.actionBackToLogin(viewModel.email.value.orEmpty()))
            }
            else -> { }
        }
    }

    override fun onSend(view: View) {
        if (viewModel.email.value.isNullOrBlank()) {
            findNavController().navigate(PasswordForgottenFragmentDirections.showError(message = getString(R.string.login_error_missing_email)))
        } else if ("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+".toRegex().matches(viewModel.email.value.orEmpty()).not()) {
            findNavController().navigate(PasswordForgottenFragmentDirections.showError(message = getString(R.string.registration_error_email_invalid)))
        } else {
            hideKeyboard()
            viewModel.doForgotPassword()
        }
    }
}
