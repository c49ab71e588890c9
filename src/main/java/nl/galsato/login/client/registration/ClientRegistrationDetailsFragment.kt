/*
 * Collects a client's registration details as one step of a registration flow hosted by an
 * activity that implements RegisterUI. Each field LiveData in the activity-scoped view model
 * triggers validateFields, which sets inline errors and reports the step's completeness through
 * setStepComplete. Username changes also schedule an availability check, and its result feeds back
 * into the same validation. While the fragment is resumed, the host's next button calls
 * onNextClicked to start registration. On success the account is stored and the activity finishes
 * with that account as its result.
 */
package nl.galsato.login.client.registration

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import nl.galsato.login.R
import nl.galsato.login.databinding.FragmentRegisterDetailsBinding
import nl.galsato.login_data.network.model.CheckAccountResponse
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.AuthenticatorType
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.AuthResponse
import nl.galsato.shared.dialogs.DatePickerDialogFragment
import nl.galsato.shared.drawables.TextDrawable
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ClientRegistrationDetailsFragment : AbstractDataBindingFragment<AbstractApp, FragmentRegisterDetailsBinding>(),
        RegisterUIChild {

  // Shared with the hosting activity so all registration steps use the same view model
  private val registerViewModel: ClientRegistrationViewModel by viewModels(ownerProducer = {
    requireActivity()
  })
  /**
   * Kept so that onPause detaches from the same host that onResume attached to.
   */
  private var registerUI: RegisterUI? = null

  override fun onResume() {
    super.onResume()
    (activity as? RegisterUI)?.also {
      registerUI = it
      it.attachNextListener(this)
    }
  }

  override fun onPause() {
    super.onPause()
    registerUI?.detachNextListener(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Marks the step as started before the observers below run, because each of them ends in a
    // setStepComplete call.
    registerViewModel.setStepStarted()
    binding.viewModel = registerViewModel

    TextViewCompat.setCompoundDrawablesRelative(
      binding.helpUsername,
      null,
      null,
      TextDrawable(requireContext(), R.string.hint_emoticon_bulb, 28, 28),
      null
    )

    // LiveData delivers its current value when an observer becomes active, so values already held
    // in the view model are checked again after the view is recreated.
    registerViewModel.username.observe(viewLifecycleOwner) {
      registerViewModel.scheduleAccountCheck()
      validateFields()
    }
    registerViewModel.checkAccount.observe(viewLifecycleOwner) {
      handleAccountCheck(it)
    }

    registerViewModel.password.observe(viewLifecycleOwner) {
      validateFields()
    }
    registerViewModel.password2.observe(viewLifecycleOwner) {
      validateFields()
    }
    registerViewModel.email.observe(viewLifecycleOwner) {
      validateFields()
    }
    registerViewModel.mobile.observe(viewLifecycleOwner) {
      validateFields()
    }
    registerViewModel.phone.observe(viewLifecycleOwner) {
      validateFields()
    }

    registerViewModel.register.observe(viewLifecycleOwner) {
      handleRegistration(it)
    }

    registerViewModel.birthDate.observe(viewLifecycleOwner) {
      binding.birthday.setText(it.toString(DateTimeFormat.mediumDate()))
    }
    binding.birthday.setOnClickListener {
      DatePickerDialogFragment.newInstance(registerViewModel.birthDate.value).showNow(
        childFragmentManager,
        "birthDate"
      )
      // showNow commits synchronously, so the tag lookup in bindDateListener already finds the new
      // picker.
      bindDateListener()
    }
    // Re-attach the listener to a date picker restored after a configuration change
    bindDateListener()
  }

  /**
   * Does nothing unless a picker tagged "birthDate" is currently attached to the child fragment
   * manager.
   */
  private fun bindDateListener() {
    (childFragmentManager.findFragmentByTag("birthDate") as? DatePickerDialogFragment)?.setOnDateSetListener { _, year, month, dayOfMonth ->
      registerViewModel.birthDate.value = DateTime(year, month, dayOfMonth, 0, 0)
    }
  }

  /**
   * On SUCCESS the taken error is cleared, and on ERROR it is shown; both then revalidate. Any
   * other status only clears the error, without changing the step's completeness.
   */
  private fun handleAccountCheck(it: DataResource<CheckAccountResponse>) {
    when (it.status) {
      ResourceStatus.SUCCESS -> {
        binding.layoutUsername.error = null
        validateFields()
      }
      ResourceStatus.ERROR -> {
        binding.layoutUsername.error = getString(R.string.registration_error_username_taken)
        validateFields()
      }
      else -> binding.layoutUsername.error = null
    }
  }

  /**
   * Non-SUCCESS results are ignored. The response data is cast to AccessTokenResponse, so any
   * other subtype throws.
   */
  private fun handleRegistration(it: DataResource<AuthResponse>) {
    if (it.status == ResourceStatus.SUCCESS) {
      val account = Account(registerViewModel.username.value!!, "nl.galsato.engieapp.account")
      AccountModule.storeAccount(
        account,
        registerViewModel.password.value ?: "",
        it.data!! as AccessTokenResponse,
        UserType.CLIENT,
        AuthenticatorType.OKTA
      )

      logEvent(
        "sign_up",
        bundleOf(
          "is_client" to true.toString()
        )
      )

      // The caller reads the new account from the "account" extra.
      requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("account", account))
      requireActivity().finish()
    }
  }

  /**
   * A field whose LiveData value is null is skipped entirely and cannot make the step invalid.
   * Blank required fields show no error but still block completion, so errors appear only after
   * the user types.
   */
  private fun validateFields() {
    var valid = true
    registerViewModel.username.value?.also {
      if (it.isBlank()) {
        binding.layoutUsername.error = null
        valid = false
      } else if (it.length < 2) {
        binding.layoutUsername.error = getString(R.string.registration_error_username_too_short)
        valid = false
      } else if (registerViewModel.checkAccount.value?.status != ResourceStatus.ERROR &&
              registerViewModel.checkAccount.value?.data?.taken != true) {
        binding.layoutUsername.error = null
      } else {
        binding.layoutUsername.error = getString(R.string.registration_error_username_taken)
        valid = false
      }
    }
    registerViewModel.password.value?.also {
      if (it.isBlank()) {
        binding.layoutPassword1.error = null
        valid = false
      } else if (it.length < 8) {
        binding.layoutPassword1.error = getString(R.string.registration_error_password_too_short)
        valid = false
      } else {
        binding.layoutPassword1.error = null
      }
    }
    registerViewModel.password2.value?.also {
      if (it.isBlank()) {
        binding.layoutPassword2.error = null
        valid = false
      } else if (it != registerViewModel.password.value) {
        binding.layoutPassword2.error = getString(R.string.registration_error_passwords_mismatch)
        valid = false
      } else {
        binding.layoutPassword2.error = null
      }
    }
    // Email, phone and mobile are optional: blank clears the error and leaves valid unchanged.
    registerViewModel.email.value?.also {
      if (it.isBlank()) {
        binding.layoutEmail.error = null
      } else if (Patterns.EMAIL_ADDRESS.pattern().toRegex().matches(it)) {
        binding.layoutEmail.error = null
      } else {
        binding.layoutEmail.error = getString(R.string.registration_error_email_invalid)
        valid = false
      }
    }
    registerViewModel.phone.value?.also {
      if (it.isBlank()) {
        binding.layoutPhoneNr.error = null
      } else if ("(^\\+[0-9]{2}|^\\+[0-9]{2}\\(0\\)|^\\(\\+[0-9]{2}\\)\\(0\\)|^00[0-9]{2}|^0)([0-9]{9}\$|[0-9\\-\\s]{10}\$)".toRegex()
              .matches(it)
      ) {
        binding.layoutPhoneNr.error = null
      } else {
        binding.layoutPhoneNr.error = getString(R.string.registration_error_phone_nr_invalid)
        valid = false
      }
    }
    registerViewModel.mobile.value?.also {
      if (it.isBlank()) {
        binding.layoutMobileNr.error = null
      } else if ("(^\\+[0-9]{2}|^\\+[0-9]{2}\\(0\\)|^\\(\\+[0-9]{2}\\)\\(0\\)|^00[0-9]{2}|^0)([0-9]{9}\$|[0-9\\-\\s]{10}\$)".toRegex()
              .matches(it)
      ) {
        binding.layoutMobileNr.error = null
      } else {
        binding.layoutMobileNr.error = getString(R.string.registration_error_mobile_nr_invalid)
        valid = false
      }
    }

    // Reports the combined result once per pass, after every field has set its own error.
    registerViewModel.setStepComplete(valid)
  }

  /**
   * Called by the host RegisterUI while this fragment is attached as its next listener.
   */
  override fun onNextClicked() {
    registerViewModel.doRegister()
  }
}
