/*
 * Runs the first registration step, where the user enters a customer number, a postcode and a
 * house number. Values arrive through LiveData on the activity-scoped ClientRegistrationViewModel,
 * and each change runs checkStepComplete. That check validates all three fields, shows field
 * errors, moves focus forward and reports the result back to that view model. A submit goes to
 * doInitialLogin from the host's next button (a listener attached in onResume and detached in
 * onPause) or from the GO key. The observed login result then either navigates to the details step
 * or shows a toast.
 */
package nl.galsato.login.client.registration

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import nl.galsato.login.R
import nl.galsato.login.databinding.FragmentInitialLoginBinding
import nl.galsato.login_domain.model.InitialLoginResponse
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.drawables.TextDrawable
import nl.galsato.shared.extensions.hideKeyboard
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment

class InitialLoginFragment : AbstractDataBindingFragment<AbstractApp, FragmentInitialLoginBinding>(),
    View.OnFocusChangeListener, RegisterUIChild {

    /**
     * Scoped to the activity, so every fragment of the same activity gets this same instance and
     * its entered values.
     */
    private val registerViewModel: ClientRegistrationViewModel by viewModels(::requireActivity)
    /**
     * Scoped to this fragment; it holds only the flag that turns on house number validation.
     */
    private val viewModel: InitialLoginViewModel by viewModels()

    private lateinit var registerUI: RegisterUI

    /**
     * Last result of checkStepComplete; the GO key on the house number field submits only while
     * this is true.
     */
    private var stepComplete = false

    override fun onResume() {
        super.onResume()

        // registerUI is assigned only when the host implements RegisterUI, which is why onPause
        // checks isInitialized before detaching.
        if (activity is RegisterUI) {
            (activity as RegisterUI).run {
                attachNextListener(this@InitialLoginFragment)
                registerUI = this
            }
        }
    }

    override fun onPause() {
        super.onPause()

        if (::registerUI.isInitialized)
            registerUI.detachNextListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerViewModel.setStepStarted()

        binding.viewModel = registerViewModel

        registerViewModel.customerId.observe(viewLifecycleOwner) { handleCustomerId(it) }
        registerViewModel.zipCode.observe(viewLifecycleOwner) { handleZipCode(it) }
        registerViewModel.houseNr.observe(viewLifecycleOwner) { handleHouseNr(it) }

        with(binding) {
            customerNr.onFocusChangeListener   = this@InitialLoginFragment
            zipcode.onFocusChangeListener    = this@InitialLoginFragment
            houseNr.onFocusChangeListener    = this@InitialLoginFragment

            // GO submits only once the step is complete; returning false leaves the action
            // unconsumed.
            houseNr.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_GO -> {
                        if (stepComplete) registerViewModel.doInitialLogin()
                    }
                }

                false
            }

            val zipcodeWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // For example, after typing "1234" the field switches to capitalised text
                    // without suggestions for the two letters, and deleting back to "123" brings
                    // back the number keypad.
                    s?.run {
                        // Digits first, then switch to letters for the postcode suffix
                        binding.zipcode.inputType = if (length >= 4) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS else InputType.TYPE_CLASS_NUMBER
                    }
                }
            }
            // Keeps a reference to the watcher on the view under the tag_listener id, in addition
            // to registering it.
            zipcode.setTag(nl.galsato.shared.R.id.tag_listener, zipcodeWatcher)
            zipcode.addTextChangedListener(zipcodeWatcher)

            TextViewCompat.setCompoundDrawablesRelative(
                help,
                null,
                null,
                TextDrawable(requireContext(), R.string.hint_emoticon_bulb, 28, 28),
                null
            )
        }

        // Each emission goes to handleInitialLogin, where only the SUCCESS and ERROR statuses
        // cause any action.
        registerViewModel.initialLogin.observe(viewLifecycleOwner) { handleInitialLogin(it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Re-runs validation once the restored field text is in place, so stepComplete and the
        // shared view model match the restored input.
        checkStepComplete()
    }

    private fun handleCustomerId(customerId: String) {
        // The keyboard class depends on whether the customer id is empty; validation then runs
        // again like it does for the other two fields.
        binding.customerNr.inputType = if (customerId.isEmpty()) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS else InputType.TYPE_CLASS_NUMBER

        checkStepComplete()
    }

    private fun handleZipCode(zipCode: String) {
        checkStepComplete()
    }

    private fun handleHouseNr(houseNr: String) {
        checkStepComplete()
    }

    private fun handleInitialLogin(resource: DataResource<InitialLoginResponse>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                findNavController().navigate(InitialLoginFragmentDirections.actionInitialLoginToDetails())

                // Reported to the shared view model after navigation has been started.
                registerViewModel.setInitialLoginHandled()
            }
            ResourceStatus.ERROR -> {

                // With no exception, the toast shows the connection error; otherwise the
                // exception's code picks the message: 409 already activated, 404 combination not
                // found, any other code service unavailable.
                Toast.makeText(context,
                    if (resource.exception == null) R.string.error_connection
                    else
                        when (resource.exception?.code()) {
                        409 -> R.string.error_initial_login_already_activated
                        404 -> R.string.error_initial_login_combination_not_found
                        else -> R.string.error_initial_login_service_unavailable
                    }, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            when (v?.id) {
                R.id.customerNr -> {
                    binding.help.setText(R.string.registration_hint_customer_nr)
                }
                R.id.zipcode    -> {
                    binding.help.setText(R.string.registration_hint_address)
                }
                R.id.houseNr         -> {
                    binding.help.setText(R.string.registration_hint_address)
                    // From the first focus on the house number onward, checkStepComplete validates
                    // it; nothing in this fragment resets the flag.
                    viewModel.validateHouseNr = true
                }
            }
        }
    }

    /**
     * Each field overwrites complete in turn, and the postcode and house number branches keep the
     * earlier value when they pass, so the result is true only when all three pass. Example:
     * "K12345678", "1234 AB" and "12", with the house number focused before, give true; "K1234567"
     * gives false and a customer number error.
     */
    private fun checkStepComplete() {
        var complete = false

        binding.customerNr.text?.run {
            complete = when {
                isBlank() -> false
                // A K or k followed by exactly eight digits; on a match, focus moves on to the
                // postcode if the customer number field holds it.
                Regex("^[Kk]\\d{8}\$").matches(this) -> {
                    binding.customerNrLayout.error = null

                    if (binding.customerNr.hasFocus()) {
                        binding.zipcode.requestFocus()
                    }

                    true
                }
                else                                                   -> {
                    binding.customerNrLayout.error =
                        "Het klantnummer bestaat uit een K met 8 cijfers"

                    false
                }
            }
        } ?: run {
            // Null text for the customer number counts as a pass.
            complete = true
        }

        binding.zipcode.text?.run {
            complete = when {
                isBlank() -> false
                // Four digits not starting with 0, optional whitespace, then two letters: "1234AB"
                // and "1234 ab" pass, "0123AB" fails.
                Regex("^([1-9]\\d{3})\\s*([A-Za-z]{2})\$").matches(this) -> {
                    binding.zipcodeLayout.error = null

                    if (binding.zipcode.hasFocus()) {
                        binding.houseNr.requestFocus()
                    }

                    complete
                }
                else                                                                      -> {
                    binding.zipcodeLayout.error = "Vul een geldige postcode in"

                    false
                }
            }
        }

        // The step stays incomplete until the house number has been focused at least once
        binding.houseNr.text?.run {
            complete = if (viewModel.validateHouseNr) {
                // A blank house number sets an error and fails; a filled one clears the error and
                // keeps the earlier result.
                if (isBlank()) {
                    binding.houseNrLayout.error = "Vul je huisnummer in"

                    false
                } else {
                    binding.houseNrLayout.error = null

                    complete
                }
            } else
                false
        }

        // Stored locally for the GO key and also pushed to the shared view model.
        stepComplete = complete
        registerViewModel.setStepComplete(complete)
    }

    override fun onNextClicked() {
        // Reached through the RegisterUI listener while this fragment is resumed.
        hideKeyboard()

        registerViewModel.doInitialLogin()
    }
}
