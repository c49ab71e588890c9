/*
 * Shows a confirmation dialog for retracting permission and passes each button press on to a
 * listener set from outside. The fragment is its own click handler for both buttons, and onClick
 * forwards each press to the stored listener if there is one. The listener is only a field, so a
 * recreated fragment has none until restore finds it by the shared "dialogRetract" tag; show and
 * restore must use the same FragmentManager.
 */
package nl.galsato.terms

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import nl.galsato.R

class RetractApprovalDialogFragment : DialogFragment(), DialogInterface.OnClickListener {
    /**
     * This field is not in the saved state, so it is null after recreation until restore runs.
     * Presses made while it is null are ignored.
     */
    private var listener: DialogInterface.OnClickListener? = null

    /**
     * Setting isCancelable to false blocks back presses and outside taps, so the dialog closes
     * only through one of its two buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.warningRetractPermissionTitle)
            .setMessage(R.string.warningRetractPermissionText)
            .setPositiveButton(R.string.warningRetractPermissionDelete, this)
            .setNegativeButton(android.R.string.cancel, this)
            .create()
            .also { isCancelable = false }

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        listener?.apply { onClick(dialogInterface, which) }
    }

    fun setOnClickListener(listener: DialogInterface.OnClickListener?) {
        this.listener = listener
    }

    companion object {
        fun show(fragmentManager: FragmentManager, listener: DialogInterface.OnClickListener?) {
            val fragment = RetractApprovalDialogFragment().also {
                it.setOnClickListener(listener)
            }
            fragment.show(fragmentManager, "dialogRetract")
        }

        // Re-attaches the listener to a dialog that survived a configuration change
        fun restore(fragmentManager: FragmentManager, listener: DialogInterface.OnClickListener?) {
            (fragmentManager.findFragmentByTag("dialogRetract") as? RetractApprovalDialogFragment)?.apply {
                setOnClickListener(listener)
            }
        }
    }
}
