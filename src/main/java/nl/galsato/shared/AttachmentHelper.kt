/*
 * Builds and launches intents for picking documents or taking photos through a launcher passed in
 * by the caller, so results come back in that launcher's callback. Each document picker is limited
 * to JPEG, PNG, GIF and PDF types. pickOrCapture adds a camera option to the chooser only when
 * camera permission is granted.
 */
package nl.galsato.shared

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher

object AttachmentHelper {
    fun startPicker(
        launcher: ActivityResultLauncher<Intent>,
        allowMultiple: Boolean = false,
        title: String = "Kies het bestand met de eindafrekening"
    ) {

        val intent = Intent.createChooser(getOpenDocumentIntent(allowMultiple), title)
        launcher.launch(intent)
    }

    fun takePicture(
        context: Context,
        photoURI: Uri,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // The photo uri is attached only when a camera app resolves the intent.
        val intent = getImageCaptureIntent(context, photoURI)
        launcher.launch(intent)
    }

    fun pickOrCapture(
        context: Context,
        photoURI: Uri,
        launcher: ActivityResultLauncher<Intent>,
        allowMultiple: Boolean = false,
    ) {
        // These are shown next to the document picker in the same chooser.
        val intents = mutableListOf<Intent>()

        val intent = Intent.createChooser(getOpenDocumentIntent(allowMultiple), "Voeg bestand toe")
        // Without the permission, the chooser offers documents only.
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            intents.add(getImageCaptureIntent(context, photoURI))
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
        }

        launcher.launch(intent)
    }



    private fun getOpenDocumentIntent(allowMultiple: Boolean = false): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        // The wildcard type plus EXTRA_MIME_TYPES narrows the choices to the listed types.
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/jpeg", "image/jpg", "image/png", "application/pdf", "image/gif")
        )
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Lets the receiver call takePersistableUriPermission to keep access to the file after a
        // restart.
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (allowMultiple) {
            // With multiple selection, results may arrive as ClipData instead of a single data
            // uri.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        return intent
    }

    private fun getImageCaptureIntent(context: Context, photoUri: Uri): Intent {
        // only attach the output uri when a camera app can handle the intent
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // Lets the camera app write the image into photoUri.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        return takePictureIntent
    }
}
