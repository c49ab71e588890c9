/*
 * Shows and dismisses a loading dialog built around an inflated layout. Both companion functions
 * use the class's canonical name as the fragment tag, so dismiss finds the dialog that show added.
 */
package nl.galsato.login.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.galsato.login.databinding.ViewLoadingDialogBinding

class LoadingDialog : AppCompatDialogFragment() {
    companion object {
        /**
         * Each call adds a new instance under the same tag and returns that instance to the
         * caller.
         */
        fun show(fragmentManager: FragmentManager): LoadingDialog {
            val dialog = LoadingDialog()
            dialog.show(fragmentManager, LoadingDialog::class.java.canonicalName)
            return dialog
        }

        /**
         * Does nothing when no fragment with this tag is in the manager.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(LoadingDialog::class.java.canonicalName) as LoadingDialog?)?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = ViewLoadingDialogBinding.inflate(LayoutInflater.from(context))

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .create()

        return dialog
    }
}
