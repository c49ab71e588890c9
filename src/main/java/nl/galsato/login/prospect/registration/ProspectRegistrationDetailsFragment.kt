/*
 * Runs the details step of prospect registration. It reads name, email, phone, zipcode and house
 * number from an activity-scoped registration view model, validates them on each change and
 * reports whether the step is complete. Zipcode and house-number changes schedule or cancel an
 * address lookup. The lookup's result recolours the address preview and re-runs validation. While
 * the fragment is resumed, the host activity's next button calls back here, and a click navigates
 * to the password step.
 */
package nl.galsato.login.prospect.registration

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import nl.galsato.login.ProspectRegistrationDirections
import nl.galsato.login.R
import nl.galsato.login.client.registration.RegisterUI
import nl.galsato.login.client.registration.RegisterUIChild
import nl.galsato.login.databinding.FragmentProspectRegistrationDetailsBinding
import nl.galsato.shared.network.models.pro6pp.Pro6PPResponse
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment

class ProspectRegistrationDetailsFragment : AbstractDataBindingFragment<AbstractApp, FragmentProspectRegistrationDetailsBinding>(),
    RegisterUIChild, View.OnFocusChangeListener {

    /**
     * Scoped to the activity, so entered values and step state are shared with the other
     * registration steps. The details view model below belongs to this fragment alone.
     */
    private val registerViewModel: ProspectRegistrationViewModel by viewModels({
        requireActivity()
    })
    private val viewModel: ProspectRegistrationDetailsViewModel by viewModels()

    /**
     * Kept so onPause detaches from the same RegisterUI that onResume attached to. It stays null
     * when the activity is not a RegisterUI.
     */
    private var registerUI: RegisterUI? = null

    override fun onResume() {
        super.onResume()
        if (activity is RegisterUI) {
            val ui = activity as RegisterUI
            ui.attachNextListener(this)
            registerUI = ui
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
        // Focus on the house number field turns on its validation, in onFocusChange below.
        binding.houseNr.onFocusChangeListener = this

        binding.zipcode.apply {
            val tw = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }


                // Example: once "1234" is typed the length reaches 4, so the keyboard switches to
                // capitalised text for the letters. Deleting back to "123" brings the number
                // keyboard back.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        // Digits first, then switch to capitalised letters for the zipcode suffix
                        val flags = if (s.length >= 4) {
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        } else {
                            InputType.TYPE_CLASS_NUMBER
                        }
                        binding.zipcode.inputType = flags
                    }
                }
            }
            // Keeps a reference to the watcher on the view under the tag_listener key.
            setTag(nl.galsato.shared.R.id.tag_listener, tw)
            addTextChangedListener(tw)
        }

        // Each field change re-runs the full validation, so step completion is recomputed on every
        // edit.
        registerViewModel.firstName.observe(viewLifecycleOwner) { validateFields() }
        registerViewModel.lastName.observe(viewLifecycleOwner) { validateFields() }
        registerViewModel.email.observe(viewLifecycleOwner) { validateFields() }
        registerViewModel.phoneNr.observe(viewLifecycleOwner) { validateFields() }
        // Zipcode and house number go through handleAddressChange, because they also drive the
        // address lookup.
        registerViewModel.zipCode.observe(viewLifecycleOwner) { handleAddressChange() }
        registerViewModel.houseNr.observe(viewLifecycleOwner) { handleAddressChange() }
        registerViewModel.houseNrAddition.observe(viewLifecycleOwner) { validateFields() }

        registerViewModel.addressSearch.observe(viewLifecycleOwner) { handleAddressCall(it) }
    }

    /**
     * A lookup is scheduled only when both parts are valid. Otherwise any pending search is
     * cancelled, so an address that is no longer valid is not looked up.
     */
    private fun handleAddressChange() {
        if (validateZipCode() && validateHouseNr()) {
            registerViewModel.scheduleAddressSearch()
        } else {
            registerViewModel.cancelAddressSearch()
        }
        validateFields()
    }

    override fun onNextClicked() {
        findNavController().navigate(ProspectRegistrationDirections.actionDetailsToPassword())
    }

    /**
     * The preview stays night while loading. It turns danger on an error, or on a success whose
     * status is not "ok". Only a success re-runs validation.
     */
    private fun handleAddressCall(resource: DataResource<Pro6PPResponse>) {
        var color = R.color.night

        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                if ("ok" != resource.data?.status) {
                    color = R.color.danger
                }
                validateFields()
            }
            ResourceStatus.ERROR -> color = R.color.danger
            else -> {
            }
        }

        binding.addressPreview.setTextColor(ResourcesCompat.getColor(resources, color, requireActivity().theme))
    }

    /**
     * The && chain stops at the first failing field, so later fields keep whatever error they
     * showed before. The last term also requires an address lookup result.
     */
    private fun validateFields() {
        val result = validateFirstName() &&
                validateLastName() &&
                validateEmail() &&
                validatePhoneNr() &&
                validateZipCode() &&
                validateHouseNr() &&
                registerViewModel.autoCompleteAddress != null

        registerViewModel.setStepComplete(result)
    }

    /**
     * A null or blank value returns false without setting an error, so untouched fields show
     * nothing. Example: " a " trims to length 1 and fails.
     */
    private fun validateFirstName(): Boolean {
        val firstName = registerViewModel.firstName.value
        if (!firstName.isNullOrBlank()) {
            if (TextUtils.getTrimmedLength(firstName) >= 2) {
                binding.firstNameLayout.error = null
                return true
            } else {
                binding.firstNameLayout.error = "Je voornaam moet minimaal 2 tekens bevatten"
            }
        }
        return false
    }

    private fun validateLastName(): Boolean {
        val lastName = registerViewModel.lastName.value
        if (!lastName.isNullOrBlank()) {
            if (TextUtils.getTrimmedLength(lastName) >= 2) {
                binding.lastNameLayout.error = null
                return true
            } else {
                binding.lastNameLayout.error = "Je achternaam moet minimaal 2 tekens bevatten"
            }
        }
        return false
    }

    private fun validateEmail(): Boolean {
        val email = registerViewModel.email.value
        if (!email.isNullOrBlank()) {
            if (Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
                    .matches(email)
            ) {
                binding.emailLayout.error = null
                return true
            } else {
                binding.emailLayout.error = "Je hebt een ongeldig email adres ingevoerd"
            }
        }
        return false
    }

    private fun validatePhoneNr(): Boolean {
        val phoneNr = registerViewModel.phoneNr.value
        if (!phoneNr.isNullOrBlank()) {
            // The prefix is +NN, +NN(0), (+NN)(0), 00NN or 0, followed by exactly nine digits or
            // ten digits, dashes or spaces. Example: "0612345678" is "0" plus nine digits and
            // passes.
            if (phoneNr.matches(Regex("(^\\+[0-9]{2}|^\\+[0-9]{2}\\(0\\)|^\\(\\+[0-9]{2}\\)\\(0\\)|^00[0-9]{2}|^0)([0-9]{9}\$|[0-9\\-\\s]{10}\$)"))) {
                binding.phoneLayout.error = null
                return true
            } else {
                binding.phoneLayout.error = "Je hebt een ongeldig telefoonnummer ingevoerd"
            }
        }
        return false
    }

    private fun validateZipCode(): Boolean {
        val zipCode = registerViewModel.zipCode.value
        if (!zipCode.isNullOrBlank()) {
            // Four digits with a non-zero first digit, optional whitespace, then two letters in
            // either case. "1234 ab" passes and "0123AB" fails.
            if (zipCode.matches(Regex("^([1-9]\\d{3})\\s*([A-Za-z]{2})$"))) {
                binding.zipcodeLayout.error = null
                return true
            } else {
                binding.zipcodeLayout.error = "Je hebt een ongeldige postcode ingevoerd"
            }
        }
        return false
    }

    private fun validateHouseNr(): Boolean {
        val houseNr = registerViewModel.houseNr.value
        // Until the house number field has had focus, this returns false with the error cleared.
        // No lookup runs, and no missing-number error shows before the user reaches the field.
        if (viewModel.validateHouseNr) {
            if (!houseNr.isNullOrBlank()) {
                binding.houseNrLayout.error = null
                return true
            } else {
                binding.houseNrLayout.error = "Missend huisnummer"
            }
        } else {
            binding.houseNrLayout.error = null
        }
        return false
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            when (v?.id) {
                // The flag is never reset here, so it stays on for the life of the fragment's view
                // model.
                R.id.houseNr -> viewModel.validateHouseNr = true
            }
        }
    }
}
