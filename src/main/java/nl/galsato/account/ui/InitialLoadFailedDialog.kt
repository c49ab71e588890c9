/*
 * Non-cancelable error dialog that offers to retry or cancel after the initial data load fails.
 * The companion shows it and finds it again under one fixed tag. Its listener can come from three
 * places: the show argument, the host context in onAttach, or restore after the fragment is
 * recreated. Button clicks are forwarded to whichever listener is current, and onDetach drops it.
 */
package nl.galsato.account.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.galsato.R

class InitialLoadFailedDialog : DialogFragment(), DialogInterface.OnClickListener {

    companion object {
        private const val TAG = "dialogInitialLoadFailed"

        fun show(
            fragmentManager: FragmentManager,
            listener: InitialLoadFailedListener? = null
        ) {
            // onAttach runs during showNow and replaces this listener with the host context when
            // it implements the interface, and keeps it otherwise.
            val dialog = InitialLoadFailedDialog().apply {
                this.listener = listener
            }
            // showNow commits the transaction at once, so isShowing returns true as soon as this
            // call returns.
            dialog.showNow(fragmentManager, TAG)
        }

        fun isShowing(fragmentManager: FragmentManager): Boolean =
            fragmentManager.findFragmentByTag(TAG) != null

        /**
         * This reattaches a listener to a dialog that already exists under the tag, and it does
         * nothing if no dialog is found. Passing null clears the current listener.
         */
        fun restore(
            fragmentManager: FragmentManager,
            listener: InitialLoadFailedListener? = null
        ) {
            (fragmentManager.findFragmentByTag(TAG) as InitialLoadFailedDialog?)?.apply {
                this.listener = listener
            }
        }
    }

    interface InitialLoadFailedListener {
        fun retryInitialLoad()
        fun cancel()
    }

    private var listener: InitialLoadFailedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the listener interface, the listener already set through
        // show or restore is kept.
        listener = context as? InitialLoadFailedListener ?: listener
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener here means clicks after detach reach nobody, and the dialog keeps
        // no reference to the old host.
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dialog is not cancelable
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.DialogTheme)
            .setTitle("GALSATO")
            .setMessage("Er is een fout opgetreden bij het laden van je gegevens. Controleer je verbinding en probeer het opnieuw.")
            .setCancelable(false)
            .setPositiveButton("Opnieuw proberen", this)
            .setNegativeButton("Annuleren", this)
            .create()
    }

    /**
     * Without a listener a click only dismisses the dialog. Any button value other than positive
     * or negative is ignored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                listener?.retryInitialLoad()
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                listener?.cancel()
            }
        }
    }
}
