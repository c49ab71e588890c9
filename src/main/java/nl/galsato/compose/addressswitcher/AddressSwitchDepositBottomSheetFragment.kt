/*
 * Shows the Compose address picker in a bottom sheet and applies the user's choice. Picking an
 * address makes it active for the current account and finishes the hosting activity.
 */
package nl.galsato.compose.addressswitcher

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import nl.galsato.compose.databinding.FragmentAddressSwitcherSheetBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.ui.AbstractDataBindingFragment

class AddressSwitchDepositBottomSheetFragment :
    AbstractDataBindingFragment<AbstractApp, FragmentAddressSwitcherSheetBinding>() {

    val viewModel: AddressSwitcherDepositViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setContent {
            AddressSwitchDeposit(viewModel = viewModel) {
                app.setActiveAddress(AccountModule.requireActiveAccount(), it)
                activity?.finish()
            }
        }
        // Addresses are loaded again each time the view is created, including after recreation.
        viewModel.loadAddresses(app)
    }

}
