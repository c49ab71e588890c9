package nl.galsato.shared.extensions

import android.webkit.MimeTypeMap
import java.io.File

/**
 * Determines the MimeType of a given File. If this could not be found out, null is returned.
 *
 * @return The MimeType for this file or null if it could not be determined.
 */
val File.mimeType: String?
    get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
