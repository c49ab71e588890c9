/*
 * Asks the user to confirm a new installment amount, sending both the confirm and the revert
 * button to one click listener that the caller supplies. The listener lives only in a field, not
 * in arguments or saved state, so after the fragment is recreated the host must call restore with
 * the same tag to reattach it.
 */
package nl.galsato.deposit

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl.galsato.R

class VerifyChangeDepositDialog : DialogFragment() {

    /**
     * Null after recreation until restore runs; a null listener makes the buttons just dismiss the
     * dialog.
     */
    private var listener: DialogInterface.OnClickListener? = null

    /**
     * The listener is read at build time, so a value set after this runs does not reach the
     * buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), R.style.DialogTheme_Deposit)
            .setTitle("Termijnbedrag wijzigen")
            .setMessage("Je gaat jouw termijnbedrag aanpassen. Ons advies is gebaseerd op een zo goed mogelijke inschatting van jouw verbruikskosten.\n\nJe kunt hier geen rechten aan ontlenen.")
            .setPositiveButton("Nieuw termijnbedrag bevestigen", listener)
            .setNegativeButton("Wijzigingen ongedaan maken", listener)
            .create()

    companion object {
        fun show(fragmentManager: FragmentManager, listener: DialogInterface.OnClickListener) {
            VerifyChangeDepositDialog().apply {
                this.listener = listener

                show(
                    fragmentManager,
                    VerifyChangeDepositDialog::class.java.canonicalName
                )
            }
        }

        fun restore(fragmentManager: FragmentManager, listener: DialogInterface.OnClickListener) {
            // The class's canonical name serves as the tag for both show and restore; if no such
            // fragment exists, nothing happens.
            fragmentManager.findFragmentByTag(VerifyChangeDepositDialog::class.java.canonicalName)
                .let { it as VerifyChangeDepositDialog? }?.listener = listener
        }
    }
}
