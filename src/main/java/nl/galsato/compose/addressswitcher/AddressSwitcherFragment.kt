/*
 * Shows the active delivery address on a button that opens the address switcher, and hides the
 * button unless the account has more than one delivery address. Clicks go through binding.ui,
 * which is the parent fragment when it implements AddressSwitchUI and this fragment otherwise.
 * Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
 */
package nl.galsato.compose.addressswitcher

import android.os.Bundle
import android.view.View
import androidx.lifecycle.switchMap
import nl.galsato.compose.databinding.FragmentAddressIndicatorBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.ui.AbstractDataBindingFragment

class AddressSwitcherFragment :
    AbstractDataBindingFragment<AbstractApp, FragmentAddressIndicatorBinding>(),
    AddressSwitchUI {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A count of zero or one hides the button, since there is no other address to switch to.
        AbstractAccountDatabase
            .getInstance(app, AccountModule.requireActiveAccount())
            .addresses()
            .deliveryAddressCountLiveData
            .observe(viewLifecycleOwner) { count ->
                if (count > 1) {
                    binding.btnAddress.visible()
                } else {
                    binding.btnAddress.gone()
                }
            }

        if (parentFragment is AddressSwitchUI) {
            binding.ui = parentFragment as AddressSwitchUI
        } else {
            binding.ui = this
        }

        app.activeAddressId
            .switchMap {
                if (it != null) {
                    AbstractAccountDatabase
                        .getInstance(app, AccountModule.requireActiveAccount())
                        .addresses()
                        .getAddressByIdLiveData(it)
                } else {
                    // With no active id, returning null detaches the previous address source, so
                    // the button text gets no further updates from it.
                    null
                }
            }.observe(viewLifecycleOwner) { address ->
                binding.btnAddress.text = address?.address?.displayAddress()
            }
    }

    override fun addressSwitch(view: View) {
        showAddressSwitcher()
    }
}
