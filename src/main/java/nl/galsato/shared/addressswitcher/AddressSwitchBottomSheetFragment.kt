/*
 * Lists the active account's delivery addresses and returns the one the user taps to the hosting
 * activity. The address list is observed from the account database and handed to the adapter
 * together with the app's current active address id, which marks the active row. A tap sets an OK
 * result that carries the chosen id, then finishes the activity.
 */
package nl.galsato.shared.addressswitcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.databinding.FragmentAddressSwitcherBinding
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractDataBindingFragment

class AddressSwitchBottomSheetFragment : AbstractDataBindingFragment<AbstractApp, FragmentAddressSwitcherBinding>(), AddressClickedListener {
    private val adapter: AddressAdapter = AddressAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        AccountDatabase.getInstance(app, AccountModule.requireActiveAccount())
            .addresses()
            .getDeliveryAddressesLiveData().observe(viewLifecycleOwner) { list ->
                adapter.setAddresses(list, app.activeAddressId.value)
            }
    }

    override fun onAddressClicked(address: AddressWithMeteringPoints) {
        requireActivity().run {
            // AddressSwitcherFragment.onActivityResult reads this extra back.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ADDRESS_ID, address.address.id))
            finish()
        }
    }

    companion object {
        /**
         * Intent extra key that holds the chosen address id.
         */
        const val EXTRA_ADDRESS_ID = "addressId"
    }
}
