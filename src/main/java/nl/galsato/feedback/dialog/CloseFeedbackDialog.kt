/*
 * Shows a three-button Material alert dialog and passes the user's choice to the parent fragment.
 * The parent is looked up on resume and dropped on pause, so clicks reach it only while the dialog
 * is resumed. Positive calls store, negative calls discard, and neutral calls nothing. Every
 * button dismisses the dialog afterwards.
 */
package nl.galsato.feedback.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.galsato.feedback.R

internal class CloseFeedbackDialog : DialogFragment(), DialogInterface.OnClickListener {

    private var listener: CloseFeedbackListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), R.style.GALSATOAlertDialogStyle)
            .setTitle(R.string.feedback_form_dialog_title)
            .setPositiveButton(R.string.feedback_form_dialog_positive_button, this)
            .setNegativeButton(R.string.feedback_form_dialog_negative_button, this)
            .setNeutralButton(R.string.feedback_form_dialog_neutral_button, this)
            .create()

    override fun onResume() {
        super.onResume()
        // This is null when the parent fragment is missing or does not implement the listener, so
        // clicks then only dismiss.
        listener = parentFragment as? CloseFeedbackListener
    }

    override fun onPause() {
        super.onPause()
        listener = null
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> listener?.store()
            DialogInterface.BUTTON_NEGATIVE -> listener?.discard()
        }

        dismiss()
    }

    /**
     * The parent fragment implements this to receive the positive and negative choices.
     */
    interface CloseFeedbackListener {

        fun store()
        fun discard()
    }
}
