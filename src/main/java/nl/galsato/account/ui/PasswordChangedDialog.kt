/*
 * Non-cancelable dialog shown when a session has expired. It offers three choices: enter the
 * password, log out, or cancel. Each button maps to one method of PasswordChangedListener, and the
 * listener is taken only from the host context in onAttach. If the host does not implement the
 * interface, every button just dismisses the dialog. The companion's show and isShowing use the
 * same literal tag, so changing the tag in one place breaks the other.
 */
package nl.galsato.account.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.galsato.R

class PasswordChangedDialog : DialogFragment(), DialogInterface.OnClickListener {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // show commits asynchronously, unlike showNow, so isShowing can still return false
            // until the fragment transaction executes.
            PasswordChangedDialog().show(fragmentManager, "dialogPasswordChanged")
        }

        fun isShowing(fragmentManager: FragmentManager): Boolean =
            fragmentManager.findFragmentByTag("dialogPasswordChanged") != null
    }

    interface PasswordChangedListener {
        fun updatePassword()
        fun logout()
        fun doNotUpdatePassword()
    }

    private var listener: PasswordChangedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves the listener null here, and there is
        // no fallback.
        listener = context as? PasswordChangedListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dialog is not cancelable
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.DialogTheme_UpdatePassword)
            .setTitle("Sessie verlopen")
            .setMessage("We vragen je opnieuw in te loggen omdat je de app mogelijk te lang niet hebt gebruikt of je wachtwoord is aangepast.")
            .setCancelable(false)
            .setPositiveButton("Wachtwoord invoeren", this)
            .setNegativeButton("Uitloggen", this)
            .setNeutralButton("Annuleren", this)
            .create()
    }

    /**
     * A null listener turns each branch into a no-op, and the click then only dismisses the
     * dialog.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {

            DialogInterface.BUTTON_POSITIVE -> {
                listener?.updatePassword()
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                listener?.logout()
            }

            DialogInterface.BUTTON_NEUTRAL -> {
                listener?.doNotUpdatePassword()
            }
        }
    }
}
