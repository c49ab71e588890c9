/*
 * Base activity that opens fixed remote terms-and-conditions PDFs in an installed PDF viewer. Each
 * click handler parses its own hard-coded URL and passes it to openPdf, which sends one
 * ACTION_VIEW intent typed as application/pdf.
 */
package nl.galsato.advice.homescan

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

/**
 * Declared open so scan screens can subclass it and wire their terms links to these handlers; the
 * savings-scan terms handler is protected, so only subclasses can call it.
 */
open class AnyScanActivity : AppCompatActivity() {


    fun onTermsClicked() {
        val url =
            "https://www.energy-provider.example/-/media/downloads/terms/general-terms-products-and-services.pdf"
        openPdf(Uri.parse(url))
    }

    protected fun onEnergyScanProductTermsClicked() {
        val url =
            "https://www.energy-provider.example/-/media/downloads/terms/savings-scan-additional-terms.pdf"
        openPdf(Uri.parse(url))
    }

    fun onHomeScanProductTermsClicked() {
        val url =
            "https://www.energy-provider.example/-/media/downloads/terms/home-scan-product-terms.pdf"
        openPdf(Uri.parse(url))
    }

    /**
     * Opens nothing when no installed app handles application/pdf (ActivityNotFoundException is
     * caught).
     */
    protected fun openPdf(uri: Uri) {
        try { startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(
                uri,
                "application/pdf"
            ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ) } catch (e: ActivityNotFoundException) { }
    }
}
