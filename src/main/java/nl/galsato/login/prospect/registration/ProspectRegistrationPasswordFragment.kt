/*
 * Runs the password step of a prospect registration. The fragment reads both password fields from
 * a view model it shares with the host activity, checks them on every change and reports whether
 * the step is complete. The activity's Next button is wired in onResume and removed in onPause,
 * and it calls register on that shared model. The registration result is observed and becomes
 * either a stored account with navigation to tariffs, or an error dialog or toast. A
 * fragment-scoped view model holds only the flag that delays the repeat-password check.
 */
package nl.galsato.login.prospect.registration

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import nl.galsato.login.ProspectRegistrationDirections
import nl.galsato.login.client.registration.RegisterUI
import nl.galsato.login.client.registration.RegisterUIChild
import nl.galsato.login.databinding.FragmentProspectPasswordBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.AuthenticatorType
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.AuthResponse
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment

class ProspectRegistrationPasswordFragment :
    AbstractDataBindingFragment<AbstractApp, FragmentProspectPasswordBinding>(), RegisterUIChild {

    /**
     * Scoped to the activity, so the email, both passwords and the registration result are shared
     * with the flow's other steps.
     */
    private val registerViewModel: ProspectRegistrationViewModel by viewModels({ requireActivity() })
    private val viewModel: ProspectRegistrationPasswordViewModel by viewModels()

    private var registerUI: RegisterUI? = null

    /**
     * The fragment attaches here and detaches in onPause, so only a resumed fragment receives Next
     * clicks. The activity is kept so that the same instance can be detached later.
     */
    override fun onResume() {
        super.onResume()
        if (activity is RegisterUI) {
            (activity as RegisterUI).let {
                it.attachNextListener(this)
                registerUI = it
            }
        }
    }

    override fun onPause() {
        super.onPause()
        registerUI?.detachNextListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerViewModel.setStepStarted()

        binding.viewModel = registerViewModel

        // The || makes the flag a latch: the first focus gain sets it, and later focus changes
        // never clear it. It lives in the fragment-scoped view model, so it survives recreation.
        binding.passwordRepeat.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            viewModel.validatePassword2 = viewModel.validatePassword2 || hasFocus
        }

        // Any change to either field reruns the full check, so the step turns incomplete as soon
        // as a value breaks a rule.
        registerViewModel.password.observe(viewLifecycleOwner) {
            validateFields()
        }
        registerViewModel.password2.observe(viewLifecycleOwner) {
            validateFields()
        }
        registerViewModel.registration.observe(viewLifecycleOwner) {
            handleRegistration(it)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // A restored repeat password is validated right away
        if (!registerViewModel.password2.value.isNullOrBlank()) {
            viewModel.validatePassword2 = true
        }

        // This runs once the restored text is in place, so errors and step completion match the
        // restored fields without waiting for an edit.
        validateFields()
    }

    /**
     * Only SUCCESS and ERROR are handled; any other status is ignored.
     */
    private fun handleRegistration(resource: DataResource<AuthResponse>) {
        if (resource.status == ResourceStatus.SUCCESS) {
            // The account is named after the entered email. The stored password falls back to an
            // empty string when the field is null, and the response data is cast to
            // AccessTokenResponse.
            val account = Account(registerViewModel.email.value!!, "nl.galsato.engieapp.account")
            AccountModule.storeAccount(account, registerViewModel.password.value ?: "", resource.data!! as AccessTokenResponse, UserType.PROSPECT, AuthenticatorType.MGW)

            logEvent("sign_up", bundleOf("is_client" to "false"))

            // The caller receives the account as the "account" extra with RESULT_OK before
            // navigation moves on.
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("account", account))

            findNavController()
                .navigate(ProspectRegistrationDirections.actionPasswordToTariffs())
        } else if (resource.status == ResourceStatus.ERROR) {
            if (resource.exception != null) {
                // Codes 412 and 400 open the error dialog, each with its own fixed message. Any
                // other code shows a long toast that includes the code.
                when (resource.exception?.code()) {
                    412 -> findNavController()
                        .navigate(ProspectRegistrationPasswordFragmentDirections.showError(
                            message = "Voor jouw adres is het helaas niet mogelijk een account aan te maken. Je kunt in de vorige stap controleren of je de juiste postcode en huisnummer combinatie hebt ingevuld."
                        ))
                    400 -> findNavController()
                        .navigate(ProspectRegistrationPasswordFragmentDirections.showError(
                            message = "Dit e-mailadres is al in gebruik. Mogelijk heb je al geregistreerd met dit adres. Log dan in met jouw e-mailadres en wachtwoord, of klik op 'ik ben mijn wachtwoord vergeten' als je jouw wachtwoord niet meer weet."
                        ))
                    else -> Toast.makeText(requireContext(), "Er is helaas een onverwachte fout opgetreden. Als dit probleem zich voor blijft doen kun je contact opnemen met de GALSATO klantenservice. (Foutcode: ${resource.exception?.code()})", Toast.LENGTH_LONG).show()
                }
            } else {
                // An error without an exception is reported as a missing internet connection.
                Toast.makeText(requireContext(), "Het is niet gelukt om jouw account aan te maken. Hiervoor is een internetverbinding nodig.", Toast.LENGTH_LONG).show()
            }

            // Marks the error as consumed on the shared model; this is reached only for ERROR, not
            // after success.
            registerViewModel.setRegistrationHandled()
        }
    }

    private fun validateFields() {
        // validatePassword already calls validatePassword2 when the first password is valid, so
        // the repeat check runs twice; the result is true only when both checks pass.
        registerViewModel.setStepComplete(validatePassword() && validatePassword2())
    }

    private fun validatePassword(): Boolean {
        val password = registerViewModel.password.value

        if (!password.isNullOrBlank()) {
            // Requires at least one digit, one lowercase letter, one uppercase letter and one of
            // !@#$%&*, with a total length of 8 to 100. For example, "Abcdef1!" (8 characters)
            // matches, but "abcdef1!" fails because it has no uppercase letter.
            val pattern = Regex("^((?=.*\\d+)(?=.*[a-z]+)(?=.*[A-Z]+)(?=.*[!@#$%&*]+)).{8,100}\$")
            if (pattern.matches(password)) {
                binding.passwordLayout.error = null

                // Once the first password is valid, the result also depends on the repeat field
                // matching it.
                return validatePassword2()
            } else {
                binding.passwordLayout.error = "Het wachtwoord moet uit 8 tekens bestaan met een hoofd- en kleine letter, een cijfer en een speciaal teken (!@#$%&*)"
            }
        }

        // A null or blank password returns false without setting an error, so an empty field shows
        // no message.
        return false
    }

    private fun validatePassword2(): Boolean {
        val password2 = registerViewModel.password2.value

        // Until the latch is set, or while the field is empty, this returns false without an
        // error. The step stays incomplete but the field is not flagged.
        if (viewModel.validatePassword2 && !password2.isNullOrBlank()) {
            // The repeat value is compared with the current first password, so editing the first
            // password can make a repeat that matched before fail.
            if (password2 == registerViewModel.password.value) {
                binding.passwordRepeatLayout.error = null

                return true
            } else {
                binding.passwordRepeatLayout.error = "De wachtwoorden komen niet overeen"
            }
        }

        return false
    }

    override fun onNextClicked() {
        registerViewModel.register()
    }

}
