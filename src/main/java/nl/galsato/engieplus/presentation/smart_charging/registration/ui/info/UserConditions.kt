/*
 * Builds an intent that opens the bundled smart-charging terms PDF in an external viewer, passing
 * it as a FileProvider content URI rather than a raw file path.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.info

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import nl.galsato.engieplus.presentation.R
import nl.galsato.shared.extensions.getTargetFileForResource

object UserConditions {

    fun getStartIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    "nl.galsato.engieapp.files",
                    context.getTargetFileForResource(R.raw.gebruikersvoorwaarden_slim_laden_diensten)
                ),
                "application/pdf"
            )
            // FileProvider URIs can only be read by apps given permission, so without this flag
            // the receiving viewer could not open the PDF.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
}
