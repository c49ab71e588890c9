/*
 * Asks the user to confirm or undo a change to their installment amount in a Material alert
 * dialog. Both buttons report to one DialogInterface.OnClickListener, which receives the index of
 * the pressed button. The listener lives only in a field, so after the fragment is recreated, the
 * caller must call restore on the same FragmentManager to attach it again. show and restore both
 * find the dialog by the class's canonical name used as its tag.
 */
package nl.galsato.deposit_presentation.change

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.galsato.deposit_presentation.R

class VerifyChangeDepositDialog : DialogFragment() {
    /**
     * Stays null until show or restore sets it. With a null listener, the buttons still dismiss
     * the dialog but report nothing.
     */
    private var listener: DialogInterface.OnClickListener? = null

    /**
     * The listener is read when the dialog is built, so it must already be set at that point; show
     * sets it before the fragment is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.DialogTheme_Deposit
        )
            .setTitle("Termijnbedrag wijzigen")
            .setMessage("Je gaat jouw termijnbedrag aanpassen. Ons advies is gebaseerd op een zo goed mogelijke inschatting van jouw verbruikskosten.\n\nJe kunt hier geen rechten aan ontlenen.")
            .setPositiveButton("Nieuw termijnbedrag bevestigen", listener)
            .setNegativeButton("Wijzigingen ongedaan maken", listener)
            .create()

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            listener: DialogInterface.OnClickListener
        ) {
            val dialog = VerifyChangeDepositDialog()
            dialog.listener = listener
            dialog.show(
                fragmentManager,
                VerifyChangeDepositDialog::class.java.canonicalName
            )
        }

        // If no fragment with the tag exists, the safe cast gives null and nothing is set.
        fun restore(
            fragmentManager: FragmentManager,
            listener: DialogInterface.OnClickListener
        ) {
            (fragmentManager.findFragmentByTag(VerifyChangeDepositDialog::class.java.canonicalName) as VerifyChangeDepositDialog?)
                ?.listener = listener
        }
    }
}
