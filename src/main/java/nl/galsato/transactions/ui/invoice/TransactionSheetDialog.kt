/*
 * Shows a bottom sheet with two buttons, each handing a stored string to a listener and then
 * closing the sheet. The companion's show puts the info and reference strings in the fragment
 * arguments and adds the sheet under the class's canonical name, and restore uses that name to
 * find it again. The listener is not saved in the arguments, so a sheet that restore returns needs
 * its listener set again. onCreateDialog builds the view and grabs the sheet behavior, which
 * onStart then expands.
 */
package nl.galsato.transactions.ui.invoice

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.galsato.databinding.SheetTransactionOptionsBinding

class TransactionSheetDialog : BottomSheetDialogFragment(),
    DialogInterface.OnClickListener {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            docReference: String,
            info: String
        ): TransactionSheetDialog {
            return TransactionSheetDialog().apply {
                arguments = bundleOf(
                    "reference" to docReference,
                    "info" to info
                )
            }.also {
                it.show(
                    fragmentManager,
                    TransactionSheetDialog::class.java.canonicalName
                )
            }
        }

        fun restore(fragmentManager: FragmentManager): TransactionSheetDialog? {
            return fragmentManager.findFragmentByTag(TransactionSheetDialog::class.java.canonicalName) as TransactionSheetDialog?
        }
    }

    /**
     * Nullable, so clicks made while no listener is set are dropped silently.
     */
    var listener: TransactionOptionClickListener? = null
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Index 0 passes the info string and index 1 passes the reference. Any other index does
     * nothing.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> {
                // If the arguments or the key are missing, the listener gets an empty string
                // instead of null.
                listener?.onInfoClicked(arguments?.getString("info", "") ?: "")
            }
            1 -> {
                listener?.onTransactionClicked(arguments?.getString("reference", "") ?: "")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        val binding = SheetTransactionOptionsBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)
        binding.btnAttachment.setOnClickListener {
            listener?.onTransactionClicked(arguments?.getString("reference", "") ?: "")
            dialog.dismiss()
        }
        binding.btnInfo.setOnClickListener {
            listener?.onInfoClicked(arguments?.getString("info", "") ?: "")
            dialog.dismiss()
        }
        // The sheet container is the parent of the content view, so the behavior is read from it.
        // Because behavior is lateinit, onStart would throw if this line had not run.
        behavior = BottomSheetBehavior.from(binding.root.parent as View)
        // When the sheet is dragged down, it hides at once instead of stopping at the collapsed
        // height.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet at full height on each start, not at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
