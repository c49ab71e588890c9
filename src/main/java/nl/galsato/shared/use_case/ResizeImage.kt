/*
 * Reads an image from the app's external Pictures directory, named by the URI's last path segment,
 * and returns its bytes. When the file exceeds maxSize, it is first compressed with Compressor
 * into a temporary cache file. The assisted factory supplies uri and maxSize, while injection
 * supplies the application context.
 */
package nl.galsato.shared.use_case

import android.content.Context
import android.net.Uri
import android.os.Environment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.size
import java.io.File

/**
 * Default limit: 2 * 1024 * 1024 = 2,097,152 bytes.
 */
private const val KEY_SIZE = 2 * 1024 * 1024L
class ResizeImage @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted private val uri: Uri,
    @Assisted private val maxSize: Long = KEY_SIZE
) {
    /**
     * Created lazily, only when compression turns out to be needed.
     */
    private val tempFile by lazy { File.createTempFile("ev_resize_temp", ".jpg", context.externalCacheDir) }

    suspend operator fun invoke(): ByteArray {
        var file =
            File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                uri.lastPathSegment ?: ""
            )

        // A missing file reports length 0, so it skips compression, and readBytes then throws.
        if (file.length() > maxSize) {
            try {
                // Compressor writes to tempFile, and file is rebound to the compressed output.
                file = Compressor.compress(context, file) {
                    size(maxSize)
                    destination(tempFile)
                }
                return file.readBytes()
            } finally {
                // The temporary file is deleted after its bytes are read, whether compression
                // succeeds or throws.
                tempFile.delete()
            }
        }
        return file.readBytes()
    }

    @AssistedFactory
    interface ResizeImageFactory {
        /**
         * The default here lets callers omit maxSize and get the 2 MiB limit.
         */
        fun create(uri: Uri, maxSize: Long = KEY_SIZE): ResizeImage
    }
}
