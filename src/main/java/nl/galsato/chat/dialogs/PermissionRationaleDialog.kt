/*
 * Shows an OK/Cancel alert with a caller-supplied title and message and reports the choice to a
 * callback as true or false. show stores the texts in the fragment arguments and tags the fragment
 * with the class's canonical name. restore finds the fragment by that tag and re-attaches a
 * callback, because the listener exists only on the instance.
 */
package nl.galsato.chat.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class PermissionRationaleDialog : DialogFragment() {
    /**
     * The listener is not saved in the arguments, so after the fragment is recreated it stays null
     * until restore sets it. While it is null, both buttons only dismiss the dialog.
     */
    var listener: ((Boolean) -> Unit)? = null

    companion object {
        private const val TITLE = "nl.galsato.engieapp.intent.extra.TITLE"
        private const val MESSAGE = "nl.galsato.engieapp.intent.extra.MESSAGE"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, title: String, message: String, listener: (Boolean) -> Unit) {
            PermissionRationaleDialog().apply {
                arguments = bundleOf(
                    TITLE to title,
                    MESSAGE to message,
                )
                this.listener = listener
            }.show(fragmentManager, PermissionRationaleDialog::class.java.canonicalName)
        }

        fun restore(fragmentManager: FragmentManager, listener: (Boolean) -> Unit) {
            val dialog =
                fragmentManager.findFragmentByTag(PermissionRationaleDialog::class.java.canonicalName) as? PermissionRationaleDialog
            dialog?.let {
                dialog.listener = listener
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was created without the bundle that show
        // supplies. Dismissing the dialog without pressing a button does not call the listener
        // from here.
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(TITLE))
            .setMessage(requireArguments().getString(MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                listener?.invoke(true)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                listener?.invoke(false)
            }
            .create()
    }
}
