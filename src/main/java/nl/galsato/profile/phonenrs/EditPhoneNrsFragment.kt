/*
 * Lets the user edit their phone and mobile numbers and save them through EditPhoneNrsViewModel.
 * On first creation the fields are filled from the stored user, while the view model's validation
 * result, readiness flag and update call drive the error texts, the save button and the progress
 * indicator. A tap on the button triggers the update, and a successful result logs an event,
 * patches the repository copy, reports RESULT_OK and closes the activity.
 */
package nl.galsato.profile.phonenrs

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import nl.galsato.databinding.FragmentEditPhoneNrsBinding
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.hideKeyboard
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.ContactData
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.App

class EditPhoneNrsFragment : AbstractDataBindingFragment<App, FragmentEditPhoneNrsBinding>() {
    private val viewModel by viewModels<EditPhoneNrsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        binding.viewModel = viewModel

        // Fields are filled from the repository only on a fresh start, so after recreation they
        // are not reset to the stored user's values.
        if (savedInstanceState == null) UserDataRepository.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user != null) handleUser(user)
        }

        // A null error on a layout clears it, so each new validation replaces the previous
        // messages.
        viewModel.hasError.observe(viewLifecycleOwner) { handleError(it) }
        viewModel.allReady.observe(viewLifecycleOwner) { binding.btn.isEnabled = it }
        viewModel.updateCall.observe(viewLifecycleOwner) { handleUpdate(it) }

        binding.btn.setOnClickListener {
            hideKeyboard()
            viewModel.update()
        }
    }

    private fun handleUser(user: User) {
        binding.phone.setText(user.phone)
        binding.mobile.setText(user.mobile)
    }

    private fun handleError(validation: PhoneNrsValidation) {
        binding.mobileLayout.error = validation.mobileError
        binding.phoneLayout.error = validation.phoneError
    }

    /**
     * The busy indicator and the button are never shown together: LOADING shows the indicator and
     * hides the button, and any other status does the reverse.
     */
    private fun handleUpdate(resource: DataResource<ContactData>) {
        binding.busy.apply { if (resource.status == ResourceStatus.LOADING) visible() else gone() }
        binding.btn.apply { if (resource.status != ResourceStatus.LOADING) visible() else gone() }

        when (resource.status) {
            ResourceStatus.SUCCESS -> onUpdateSuccess(resource.data)
            ResourceStatus.ERROR -> {
                // Fields disabled during LOADING are enabled again only on ERROR; on success the
                // activity finishes instead.
                binding.mobile.isEnabled = true
                binding.phone.isEnabled = true
                Toast.makeText(requireContext(), "Er ging iets fout bij het opslaan. Probeer het opnieuw", Toast.LENGTH_LONG).show()
            }
            ResourceStatus.LOADING -> {
                binding.mobile.isEnabled = false
                binding.phone.isEnabled = false
            }
            else -> {}
        }
    }

    private fun onUpdateSuccess(customerData: ContactData?) {
        logEvent("edit_profile", bundleOf("item_name" to "profile_phone"))
        Toast.makeText(requireContext(), "Telefoonnummer(s) succesvol opgeslagen", Toast.LENGTH_LONG).show()
        // When the result carries no data, the repository is left unchanged but the activity still
        // finishes with RESULT_OK.
        customerData?.let {
            UserDataRepository.patchPostalAddress(AccountModule.requireActiveAccount(), it)
        }
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
