/*
 * Reacts to an offer update result. A new offer shows a short toast and runs the save callback. A
 * network error shows a long error toast. A previous offer opens the dialog by setting the shared
 * flag.
 */
package nl.galsato.contract_extension.usage

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

fun handleOfferUpdateResult(
    result: ExtensionOfferUpdateResult,
    context: Context,
    onSaveClicked: () -> Unit,
    showDialog: MutableState<Boolean>,
) {
    when (result) {
        is NewOffer -> {
            Toast.makeText(
                context,
                "Het aanbod is aangepast",
                Toast.LENGTH_SHORT,
            ).show()
            // Only the NewOffer branch runs this callback, after its toast has been shown.
            onSaveClicked()
        }

        is NetworkError -> Toast.makeText(
            context,
            "Oeps, er is iets fout gegaan, probeer het op een later moment nog eens",
            Toast.LENGTH_LONG,
        ).show()

        is PreviousOffer -> showDialog.value = true
    }
}
