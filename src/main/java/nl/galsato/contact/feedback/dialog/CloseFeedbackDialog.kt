/*
 * Shows a three-button alert and reports the choice to the parent fragment through
 * CloseFeedbackListener. Positive calls store, negative calls discard, and neutral only closes the
 * dialog; every button dismisses it afterwards.
 */
package nl.galsato.contact.feedback.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import nl.galsato.R

class CloseFeedbackDialog : DialogFragment(), DialogInterface.OnClickListener {
    interface CloseFeedbackListener {
        fun discard()
        fun store()
    }

    private var listener: CloseFeedbackListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.GALSATOAlertDialogStyle)
                .setTitle(R.string.feedback_form_dialog_title)
                .setPositiveButton(R.string.feedback_form_dialog_positive_button, this)
                .setNegativeButton(R.string.feedback_form_dialog_negative_button, this)
                .setNeutralButton(R.string.feedback_form_dialog_neutral_button, this)
                .create()
    }

    override fun onResume() {
        super.onResume()
        // The listener is bound only while the dialog is resumed and is cleared in onPause, so
        // clicks never reach a paused parent. If the parent does not implement the interface,
        // every button just dismisses.
        listener = parentFragment as? CloseFeedbackListener
    }

    override fun onPause() {
        super.onPause()
        listener = null
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> listener?.discard()
            DialogInterface.BUTTON_POSITIVE -> listener?.store()
        }
        dismiss()
    }
}
