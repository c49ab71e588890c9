/*
 * Screen for editing the signed-in user's e-mail address, backed by EditEmailAddressViewModel,
 * which keeps the text, validation result and update call across view recreation. The user's
 * stored e-mail fills the field, emailWatcher feeds typed text to the view model, and allReady
 * enables the button. Pressing it hides the keyboard and calls update. Loading, error and success
 * states drive the spinner and button visibility. On success the fragment patches the cached user
 * data and closes the activity with RESULT_OK.
 */
package nl.galsato.profile.email

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import nl.galsato.App
import nl.galsato.databinding.FragmentEditEmailAddressBinding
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

class EditEmailAddressFragment : AbstractDataBindingFragment<App, FragmentEditEmailAddressBinding>() {

    private val viewModel: EditEmailAddressViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // The user is only observed on a fresh start, so after recreation the e-mail kept in the
        // view model is not overwritten by each repository emission.
        if (savedInstanceState == null) {
            UserDataRepository.userLiveData.observe(viewLifecycleOwner) {
                handleUser(it)
            }
        }

        // This runs before onViewStateRestored attaches emailWatcher, so setting the text here
        // does not reach the watcher.
        binding.email.setText(viewModel.email)

        viewModel.updateCall.observe(viewLifecycleOwner) {
            handleUpdate(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            handleError(it)
        }

        viewModel.allReady.observe(viewLifecycleOwner) {
            binding.btn.isEnabled = it
        }

        binding.btn.setOnClickListener {
            hideKeyboard()
            viewModel.update()
        }
    }

    private fun handleUser(user: User?) {
        viewModel.email = user?.email
        binding.email.setText(viewModel.email)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Added after state restore, so the restored text does not go through the watcher, and
        // removed again in onDestroyView so each view registers it once.
        binding.email.addTextChangedListener(viewModel.emailWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.email.removeTextChangedListener(viewModel.emailWatcher)
    }

    private fun handleError(validaton: EmailValidation) {
        // The old message is cleared first, so a valid input removes an error shown earlier.
        binding.emailLayout.error = ""
        if (validaton.hasError()) {
            binding.emailLayout.error = validaton.emailError
        }
    }

    private fun handleUpdate(resource: DataResource<ContactData?>) {
        // The spinner and button swap visibility, so the button cannot be pressed again while an
        // update is loading.
        if (resource.status == ResourceStatus.LOADING) binding.busy.visible() else binding.busy.gone()
        if (resource.status != ResourceStatus.LOADING) binding.btn.visible() else binding.btn.gone()

        when (resource.status) {
            ResourceStatus.SUCCESS -> onUpdateSuccess(resource.data)
            ResourceStatus.ERROR -> {
                // The field is only re-enabled on error, because success closes the activity.
                binding.email.isEnabled = true
                Toast.makeText(
                    requireContext(),
                    "Er ging iets fout bij het opslaan. Probeer het opnieuw",
                    Toast.LENGTH_LONG
                ).show()
            }
            ResourceStatus.LOADING -> {
                binding.email.isEnabled = false
            }
            else -> {
                // Empty on purpose
            }
        }
    }

    private fun onUpdateSuccess(customerData: ContactData?) {
        logEvent("edit_profile", bundleOf("item_name" to "profile_email"))
        Toast.makeText(requireContext(), "E-mail succesvol opgeslagen", Toast.LENGTH_LONG).show()
        // The repository is only patched when the response carries contact data, using the active
        // account.
        customerData?.let {
            UserDataRepository.patchPostalAddress(AccountModule.requireActiveAccount(), customerData)
        }

        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

}
