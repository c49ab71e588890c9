/*
 * Shows a one-button Material alert. The title, message and button label travel in the fragment's
 * arguments Bundle, written by create and read back in onCreateDialog. requireArguments throws if
 * the fragment was built without them. Button clicks are relayed to the optional listener.
 */
package nl.galsato.shared.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SimpleAlertDialog : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Held only on this instance. A fragment recreated by the system gets its arguments back, but
     * this field starts null, so clicks are then ignored.
     */
    var listener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = requireArguments()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(bundle.getString("title"))
            .setMessage(bundle.getString("message"))
            .setPositiveButton(bundle.getString("positiveButton"), this)
            .create()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        listener?.onClick(dialog, which)
    }

    companion object {

        fun create(title: String, message: String, positiveButton: String) : SimpleAlertDialog {
            return SimpleAlertDialog().apply {
                arguments = bundleOf(
                    Pair("title", title),
                    Pair("message", message),
                    Pair("positiveButton", positiveButton)
                )
            }
        }

        /**
         * Builds the arguments through the three-argument overload, then attaches the listener.
         */
        fun create(title: String, message: String, positiveButton: String, listener: DialogInterface.OnClickListener) : SimpleAlertDialog {
            return create(title, message, positiveButton).apply {
                this.listener = listener
            }
        }
    }
}
