package nl.galsato.sync.ui

import android.accounts.Account
import nl.galsato.App
import nl.galsato.databinding.FragmentComposeBinding
import nl.galsato.shared.ui.AbstractAccountAwareDataBindingFragment
import nl.galsato.sync.SyncHelper

/**
 * The account is passed in here, but the button callbacks call requireAccount() again when they
 * are clicked.
 */
class SyncDetailsFragment : AbstractAccountAwareDataBindingFragment<App, FragmentComposeBinding>() {
    override fun handleAccount(account: Account) {
        binding.root.setContent {
            SyncDetailsScreen(
                onBackPress = {
                    activity?.finish()
                },
                onSyncNowBtnClick = {
                    SyncHelper.runBackgroundSyncNow(requireContext(), requireAccount())
                },
                onStopSyncBtnClick = {
                    SyncHelper.runBackgroundSyncNow(requireContext(), requireAccount(), true)
                },
                SyncHelper.getLastSyncTime(account),
                SyncHelper.getSyncWorkerInfo(app, account),
            )
        }
    }
}
