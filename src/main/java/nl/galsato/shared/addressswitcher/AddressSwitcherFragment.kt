/*
 * Shows the active address on a button that is visible only when the account has more than one
 * delivery address. The button text follows app.activeAddressId: each id change is switched to a
 * database lookup of that address, and its display address is shown. Tapping the button launches a
 * bottom-sheet activity hosting AddressSwitchBottomSheetFragment. An OK result stores the returned
 * id as the active address of the active account.
 */
package nl.galsato.shared.addressswitcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Transformations

import nl.galsato.shared.AbstractApp
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.databinding.FragmentAddressIndicatorBinding
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.ui.AbstractDataBindingFragment

/**
 * Fragment that shows the active address button and takes care of showing a bottom sheet.
 */
class AddressSwitcherFragment : AbstractDataBindingFragment<AbstractApp, FragmentAddressIndicatorBinding>(), AddressSwitchUI, ActivityResultCallback<ActivityResult> {
    /**
     * The launcher is registered as a property initializer so it exists before the fragment is
     * created, as the activity result API requires. Results arrive in onActivityResult through
     * this.
     */
    private val addressListRequest: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AccountDatabase.getInstance(app, AccountModule.requireActiveAccount()).addresses()
                .deliveryAddressCountLiveData
                .observe(viewLifecycleOwner) { count ->
                    if (count > 1) binding.btnAddress.visible() else binding.btnAddress.gone()
                }

        // If our parent is also implementing AddressSwitchUI then use this object for callbacks.
        // This allows our parent fragment to be the entry point. Otherwise implement the interface.
        binding.ui = if (parentFragment is AddressSwitchUI) {
            parentFragment as AddressSwitchUI
        } else {
            this
        }

        Transformations.switchMap(app.activeAddressId) {
            // A null id returns no source, so the switched LiveData emits nothing and the button
            // keeps its previous text.
            if (it == null) return@switchMap null
            AccountDatabase.getInstance(app, AccountModule.requireActiveAccount())
                    .addresses().getAddressByIdLiveData(it)
        }.observe(viewLifecycleOwner) {
            // The address is null when the id has no matching row, which leaves the button text
            // empty.
            binding.btnAddress.text = it?.address?.displayAddress()
        }
    }

    override fun addressSwitch(view: View) {
        addressListRequest.launch(BottomSheetFragmentActivity.getStartIntent(requireContext(), AddressSwitchBottomSheetFragment::class.java))
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The extra is set by AddressSwitchBottomSheetFragment on every RESULT_OK it returns.
            app.setActiveAddress(AccountModule.requireActiveAccount(), result.data!!.getStringExtra(AddressSwitchBottomSheetFragment.EXTRA_ADDRESS_ID))
        }
    }
}
