/*
 * Logout confirmation dialog. Confirming hands the active account, the host activity and the
 * mustFinishActivity flag to AccountModule.logout. Cancelling has no listener, so it only
 * dismisses the dialog.
 */
package nl.galsato.account.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.galsato.R
import nl.galsato.shared.account.AccountModule

class LogoutDialog(private val mustFinishActivity: Boolean = false) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.logoutTitle)
            .setMessage(R.string.logoutText)
            .setPositiveButton(R.string.logoutOK) { _, _ ->
                AccountModule.logout(AccountModule.requireActiveAccount(), requireActivity(), mustFinishActivity)
            }
            .setNegativeButton(R.string.logoutCancel, null)
            .create()
}
