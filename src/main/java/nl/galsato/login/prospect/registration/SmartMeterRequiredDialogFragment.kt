/*
 * Shows a Material alert dialog whose positive button is handled by the fragment itself, which
 * forwards the click to a listener set by the host; the negative button has no handler and only
 * dismisses the dialog.
 */
package nl.galsato.login.prospect.registration

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import nl.galsato.login.R

class SmartMeterRequiredDialogFragment : DialogFragment(),
    DialogInterface.OnClickListener {

    /**
     * This field is not saved in the instance state, so a recreated fragment starts with null and
     * forwards nothing until it is set again.
     */
    private var mListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.prospect_register_requirements_dialog_title)
            .setMessage(R.string.prospect_register_requirements_dialog_message)
            .setPositiveButton(R.string.prospect_register_requirements_dialog_positive, this)
            .setNegativeButton(R.string.prospect_register_requirements_dialog_negative, null)
            .create()

        return dialog
    }

    fun setOnClickListener(listener: DialogInterface.OnClickListener?) {
        mListener = listener
    }

    /**
     * Only the positive button names this fragment as its handler, so `which` here is
     * DialogInterface.BUTTON_POSITIVE.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        mListener?.onClick(dialog, which)
    }
}
