/*
 * Shows a bottom sheet with two options for a transaction: one passes the stored info text to the
 * listener, the other passes the stored document reference. The companion's show method puts both
 * strings in the fragment arguments and tags the fragment with the class's canonical name, and
 * restore looks it up again by that same tag. The listener is a plain field and is not saved with
 * the arguments, so after recreation the host must set it again through restore. onCreateDialog
 * builds the sheet and captures its behavior, and onStart then expands it.
 */
package nl.galsato.transactions.ui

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

class TransactionSheetDialog : BottomSheetDialogFragment(), DialogInterface.OnClickListener {
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Not saved with fragment state, so it is null after recreation until the host sets it again;
     * a button tap while it is null only dismisses the sheet.
     */
    var listener: TransactionOptionClickListener? = null

    companion object {
        fun show(fragmentManager: FragmentManager, docReference: String, info : String): TransactionSheetDialog {
            val dialog = TransactionSheetDialog()
            dialog.arguments = bundleOf(
                "reference" to docReference,
                "info" to info,
            )
            // This tag must match the one restore searches for.
            dialog.show(fragmentManager, TransactionSheetDialog::class.java.canonicalName)
            return dialog
        }

        fun restore(fragmentManager: FragmentManager): TransactionSheetDialog? {
            // Returns null when this manager holds no fragment with that tag.
            return fragmentManager.findFragmentByTag(TransactionSheetDialog::class.java.canonicalName) as TransactionSheetDialog?
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> {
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
            // Missing arguments fall back to an empty string, so the listener never receives null.
            listener?.onTransactionClicked(arguments?.getString("reference", "") ?: "")
            dialog.dismiss()
        }
        binding.btnInfo.setOnClickListener {
            listener?.onInfoClicked(arguments?.getString("info", "") ?: "")
            dialog.dismiss()
        }

        // The content root's parent is the sheet container only after setContentView, so this must
        // come after that call.
        behavior = BottomSheetBehavior.from((binding.root.parent as View))
        // With skipCollapsed set, dragging the sheet down hides it directly instead of stopping at
        // the collapsed height.
        dialog.behavior.skipCollapsed = true

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // behavior is assigned in onCreateDialog, which runs before onStart, so the lateinit field
        // is set by this point.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
