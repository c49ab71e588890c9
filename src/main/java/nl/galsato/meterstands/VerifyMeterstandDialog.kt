/*
 * Shows a confirmation dialog with a title and a message read from its arguments, plus a save
 * button and a cancel button, and passes every button click to a listener. show creates the
 * instance, puts the title and message into its arguments, attaches the listener and shows it
 * under a fixed tag. The listener lives only in a field, not in the arguments, so after the
 * fragment is recreated it stays null until restore finds the fragment by that same tag and sets
 * the listener again.
 */
package nl.galsato.meterstands

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class VerifyMeterstandDialog : DialogFragment(), DialogInterface.OnClickListener {

    private var mTitle: String? = null
    private var mMessage: String? = null
    /**
     * Not saved with the fragment state, so it has to be set again through restore after
     * recreation.
     */
    private var mListener: DialogInterface.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments, so instances are expected to come from
        // getInstance.
        val b = requireArguments()
        mTitle = b.getString("title")
        mMessage = b.getString("message")
    }

    fun setListener(listener: DialogInterface.OnClickListener?) {
        mListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(mTitle)
            .setMessage(mMessage)
            .setPositiveButton("Meterstanden opslaan", this)
            .setNegativeButton(android.R.string.cancel, this)
            .create()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Forwards both the positive and the negative click, and the caller tells them apart by
        // which; when no listener is set, the click does nothing.
        mListener?.onClick(dialog, which)
    }

    companion object {

        private fun getInstance(title: String, message: String, listener: DialogInterface.OnClickListener): VerifyMeterstandDialog {
            return VerifyMeterstandDialog().apply {
                val b = Bundle()
                b.putString("title", title)
                b.putString("message", message)
                arguments = b
                setListener(listener)
            }
        }

        fun show(fragmentManager: FragmentManager, title: String, message: String, listener: DialogInterface.OnClickListener) {
            getInstance(title, message, listener).show(fragmentManager, "verifyLowerMeterstand")
        }

        /**
         * Does nothing when no fragment with the tag is present, for example when the dialog was
         * never shown.
         */
        fun restore(fragmentManager: FragmentManager, listener: DialogInterface.OnClickListener) {
            (fragmentManager.findFragmentByTag("verifyLowerMeterstand") as VerifyMeterstandDialog?)?.let {
                it.setListener(listener)
            }
        }

    }
}
