/*
 * Shows one stored outage message in a dialog that cannot be cancelled. show() puts the message id
 * in the fragment arguments and displays the dialog at once under a fixed tag, which isShowing()
 * looks up. The dialog is built with empty text and then filled from a database observation of
 * that message. It dismisses itself when the message no longer exists. Pressing OK records the
 * message as shown for the active account.
 */
package nl.galsato.shared.outage

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import nl.galsato.shared.R
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.GlobalDatabase

class OutageMessageDialog : DialogFragment() {
    
    companion object {
        private const val TAG ="dialogOutage"
        private const val EXTRA_ID ="id"
        
        fun show(fragmentManager: FragmentManager, messageId: String) {
            OutageMessageDialog().apply {
                // The id is kept in the arguments so it survives fragment recreation.
                arguments = bundleOf(EXTRA_ID to messageId)
            }.showNow(
                fragmentManager,
                TAG
            )
        }
        
        fun isShowing(fragmentManager: FragmentManager): Boolean {
            return fragmentManager.findFragmentByTag( TAG) != null
        }
        
    }
    
    /**
     * A missing argument gives an empty id.
     */
    private val messageId: String
        get() = requireArguments().getString(EXTRA_ID,"")
    
    private lateinit var alertDialog: AlertDialog
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        alertDialog = MaterialAlertDialogBuilder(requireContext(),R.style.DialogTheme)
            .setTitle("GALSATO")
            .setMessage("")
            .setNeutralButton("OK") { _, _ ->
                OutageRepository.markMessageShown(AccountModule.activeAccount.value?.data,messageId)
            }
            .create()
        // Back presses and outside taps cannot close the dialog, so it closes only through OK,
        // which records the shown time.
        isCancelable = false
        return alertDialog
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because the fragment is the lifecycle owner, updates stop once the dialog is destroyed.
        GlobalDatabase.instance.outages().getMessageById(messageId).observe(this){ message ->
            if(message != null) {
                alertDialog.setTitle(message.title)
                alertDialog.setMessage(message.description)
            } else {
                dismiss()
            }
        }
    }
}
