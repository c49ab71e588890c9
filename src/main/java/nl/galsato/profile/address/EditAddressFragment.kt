/*
 * A screen for editing the zipcode, house number and house number addition of the active account's
 * address, with the edit state kept in EditAddressViewModel. The fragment fills the fields from
 * the view model and forwards typing through the view model's text watchers. It then renders what
 * the view model publishes: a validation result, a pro6pp address lookup shown as a preview,
 * whether saving is allowed, and the save call's progress. A successful save patches
 * UserDataRepository, returns RESULT_OK and closes the activity.
 */
package nl.galsato.profile.address

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.galsato.App
import nl.galsato.databinding.FragmentEditAddressBinding
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.hideKeyboard
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.network.models.pro6pp.AutocompleteAddress
import nl.galsato.shared.persistance.models.ContactData
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.ui.AbstractDataBindingFragment

class EditAddressFragment : AbstractDataBindingFragment<App, FragmentEditAddressBinding>() {

    override val opensWebsite: Boolean = true
    private val viewModel: EditAddressViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        // Loaded contact data is only pulled in on a fresh start, so after recreation it does not
        // overwrite values the view model already holds.
        if (savedInstanceState == null) {
            viewModel.customerData.observe(viewLifecycleOwner, ::handleData)
        }

        // These setText calls run before the watchers are attached in onViewStateRestored, so they
        // do not feed back into the view model.
        binding.houseNr.setText(viewModel.houseNr)
        binding.houseNrAddition.setText(viewModel.houseNrAddition)
        binding.zipcode.setText(viewModel.zipcode)
        // Using += appends to any filters already on the field instead of replacing them.
        binding.zipcode.filters += InputFilter.AllCaps()

        viewModel.error.observe(viewLifecycleOwner, ::handleError)
        viewModel.pro6PPResponse.observe(viewLifecycleOwner, ::handlePro6PPResponse)
        viewModel.allReady.observe(viewLifecycleOwner, ::handleAllReady)
        viewModel.updateCall.observe(viewLifecycleOwner, ::handleUpdateCall)
        binding.btnSave.setOnClickListener {
            hideKeyboard()
            viewModel.update()
        }

        // The address itself is not editable here, so tapping this text only shows a dialog
        // pointing the user to the website or customer service.
        binding.text.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Verhuizing doorgeven niet mogelijk")
                .setMessage("Het is momenteel niet mogelijk om je verhuizing door te geven via de GALSATO app. Regel je verhuizing via de website in je MijnGALSATO omgeving of neem contact op met de klantenservice.")
                .setPositiveButton("Oké") { dialog, _ ->
                    dialog?.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * Copies the loaded values into the view model and shows the formatted address; with null
     * data, the fields are refilled from whatever the view model already holds.
     */
    private fun handleData(data: ContactData?) {
        data?.let {
            viewModel.zipcode = data.zipCode
            viewModel.houseNr = data.houseNr
            viewModel.houseNrAddition = data.houseNrAddition
            binding.address.setText(data.formattedAddress())
        }

        binding.houseNr.setText(viewModel.houseNr)
        binding.houseNrAddition.setText(viewModel.houseNrAddition)
        binding.zipcode.setText(viewModel.zipcode)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Attached here, after the fields restore their own saved text, so restoring state does
        // not fire the watchers.
        binding.zipcode.addTextChangedListener(viewModel.zipcodeWatcher)
        binding.houseNr.addTextChangedListener(viewModel.houseNrWatcher)
        binding.houseNrAddition.addTextChangedListener(viewModel.houseNrAdditionWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the attach in onViewStateRestored, because the view model and its watchers
        // outlive this view and would otherwise stay on the old fields.
        binding.zipcode.removeTextChangedListener(viewModel.zipcodeWatcher)
        binding.houseNr.removeTextChangedListener(viewModel.houseNrWatcher)
        binding.houseNrAddition.removeTextChangedListener(viewModel.houseNrAdditionWatcher)
    }

    private fun handleError(validation: EditAddressValidation) {
        resetErrors()
        // Any validation error is shown as one combined message on the zipcode layout only.
        if (validation.hasError()) {
            binding.zipcodeLayout.error = "Vul een geldig huisnummer en postcode in."
        }
    }

    private fun resetErrors() {
        // Resets all three layouts so a message from an earlier result does not linger.
        binding.zipcodeLayout.error = ""
        binding.houseNrAdditionLayout.error = ""
        binding.houseNrLayout.error = ""
    }

    private fun handlePro6PPResponse(resource: DataResource<AutocompleteAddress>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                // The zipcode is shown as "1234 AB"
                resource.data?.let {
                    // Street and city come from the lookup, but the house number and addition come
                    // from the fields as typed. The zipcode "1234AB" becomes "1234 AB", while a
                    // value that does not match the pattern is shown unchanged.
                    binding.address.setText("${it.street} ${binding.houseNr.text} ${binding.houseNrAddition.text}\n${it.zipcode?.replace("""^([1-9]\d{3})\s*([A-Za-z]{2})$""".toRegex(), "$1 $2")}, ${it.city}")
                } ?: kotlin.run {
                    binding.address.setText("")
                }
            }
            ResourceStatus.LOADING -> {
                resetErrors()
            }
            ResourceStatus.ERROR -> {
                binding.zipcodeLayout.error = "Vul een geldig huisnummer en postcode in."
            }
            else -> {}
        }
    }

    private fun handleAllReady(allReady: Boolean) {
        binding.btnSave.isEnabled = allReady
    }

    private fun handleUpdateCall(call: DataResource<ContactData>) {
        when (call.status) {
            ResourceStatus.SUCCESS -> {
                binding.busy.gone()
                onUpdateSuccess(call.data)
            }
            ResourceStatus.ERROR -> {
                binding.busy.gone()
                Toast.makeText(
                    requireContext(),
                    "Er ging iets fout bij het opslaan. Probeer het opnieuw",
                    Toast.LENGTH_LONG
                ).show()
                // Reverses the LOADING state below so the user can correct the input and try
                // again.
                binding.btnSave.visible()
                binding.houseNr.isEnabled = true
                binding.houseNrAddition.isEnabled = true
                binding.zipcode.isEnabled = true
            }
            ResourceStatus.LOADING -> {
                // The save button is hidden and the inputs are locked while the save runs, which
                // prevents a second submit.
                binding.busy.visible()
                binding.btnSave.gone()
                binding.houseNr.isEnabled = false
                binding.houseNrAddition.isEnabled = false
                binding.zipcode.isEnabled = false
            }
            else -> {}
        }
    }

    private fun onUpdateSuccess(customerData: ContactData?) {
        logEvent("edit_profile",
            bundleOf("item_name" to "profile_correspondence_address"))
        Toast.makeText(requireContext(), "Adres succesvol opgeslagen", Toast.LENGTH_LONG).show()
        // The saved data returned by the server is written into the local repository before the
        // screen closes, so other screens see the new address.
        customerData?.let { UserDataRepository.patchPostalAddress(AccountModule.requireActiveAccount(), it) }
        requireActivity().also {
            // RESULT_OK tells the calling activity that the address was changed.
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

}
