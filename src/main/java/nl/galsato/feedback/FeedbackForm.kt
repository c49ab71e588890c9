/*
 * Holds what a user entered in a feedback form and turns its attachment URIs into multipart upload
 * parts. Attachments no larger than the size limit are sent as read. Larger ones are copied into a
 * cache file, compressed to a second cache file, and both files are deleted once their bytes are
 * read. The form also moves between components as a hand-written Parcelable and can be stored as a
 * JSON string through the shared Gson instance on FeedbackMode.
 */
package nl.galsato.feedback

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.OpenableColumns
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.size
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import nl.galsato.shared.extensions.filename
import nl.galsato.shared.extensions.getBytes
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

data class FeedbackForm(
    val mode: FeedbackMode,
    val login: Boolean,
    val reinstall: Boolean,
    val screen: String?,
    val description: String?,
    val attachments: List<Uri>,
) : Parcelable {

    /**
     * Each URI goes through resizePhoto, and any URI that yields null is left out of the list, so
     * the result can be shorter than attachments. The default limit is 2048 * 1024 = 2,097,152
     * bytes.
     */
    suspend fun getAttachmentsAsParts(context: Context, maxSize: Long = 2048 * 1024): List<MultipartBody.Part> =
        attachments.mapNotNull { uri ->
            resizePhoto(context.applicationContext, uri, maxSize)?.let { bytes ->
                val fileName = uri.filename(context.contentResolver)
                // The type reported by the content resolver is used, and generic binary is the
                // fallback when it reports none.
                val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"

                MultipartBody.Part.createFormData("attachments[]", fileName, bytes.toRequestBody(mimeType.toMediaTypeOrNull()))
            }
        }

    private suspend fun resizePhoto(applicationContext: Context, uri: Uri, maxSize: Long = 2048 * 1024): ByteArray? {
        // The projection has only the SIZE column, so it is read at index 0 below.
        val returnCursor = applicationContext.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
        // A null cursor or an empty cursor both give a size of 0.
        val sizeIndex = returnCursor?.let { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getLong(0)
            } else {
                0L
            }
        } ?: 0L

        returnCursor?.close()

        // If size equals 0 then we assume that no file was returned for this URI, so rather than trying to resize, we
        //  return here directly
        if (sizeIndex == 0L) return null

        // With the default limit, a 1,500,000-byte file is returned unchanged, while a
        // 3,000,000-byte file is compressed.
        if (sizeIndex <= maxSize) return uri.getBytes(applicationContext.contentResolver)

        // If the content can't be opened, the attachment is dropped.
        val tempFile = createTempFile(applicationContext, uri) ?: return null
        return try {
            getCompressedBytes(applicationContext, tempFile, maxSize)
        } finally {
            // The copied original is removed whether compression succeeds or throws.
            tempFile.delete()
        }
    }

    // Copies the content behind the URI into a temporary file in the cache directory
    private suspend fun createTempFile(applicationContext: Context, uri: Uri): File? {
        // A missing file and a null descriptor both end in null with no temp file created.
        val fileDescriptor = try {
            applicationContext.contentResolver.openFileDescriptor(uri, "r")
        } catch (e: FileNotFoundException) {
            return null
        }
        if (fileDescriptor == null) {
            return null
        }
        val file = getTempFile(applicationContext)
        // Each use block closes its descriptor or stream, even if the copy throws.
        fileDescriptor.use { descriptor ->
            FileOutputStream(file).use { outputStream ->
                FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
        return file
    }

    private suspend fun getTempFile(applicationContext: Context) = File.createTempFile("temp", ".bin", applicationContext.cacheDir)

    private suspend fun getCompressedBytes(applicationContext: Context, original: File, maxSize: Long = 2048 * 1024): ByteArray {
        val compressedScreenshot = File.createTempFile("screenshot", ".jpg", applicationContext.cacheDir)

        return try {
            // The size constraint asks the compressor to bring the image down to maxSize, and the
            // output goes into the cache file made above.
            val imageFile = Compressor.compress(applicationContext, original) {
                size(maxSize)
                destination(compressedScreenshot)
            }

            val bytes = imageFile.readBytes()
            // The output file is deleted after its bytes are read, and the finally block deletes
            // the destination file as well.
            imageFile.delete()
            bytes
        } finally {
            compressedScreenshot.delete()
        }
    }

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel. Booleans are written as 1 or
     * 0, and the attachment count comes before the URIs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mode, flags)
        parcel.writeInt(if (login) 1 else 0)
        parcel.writeInt(if (reinstall) 1 else 0)
        parcel.writeString(screen)
        parcel.writeString(description)
        parcel.writeInt(attachments.size)
        attachments.forEach { parcel.writeParcelable(it, flags) }
    }

    fun toJSONString(): String = FeedbackMode.gson.toJson(this)

    /**
     * Login, reinstall and screen are not checked, so a form with only those fields set still
     * counts as empty.
     */
    fun isConsideredEmpty() = description.isNullOrEmpty() && attachments.isEmpty()

    companion object {
        fun fromJSONString(json: String): FeedbackForm = FeedbackMode.gson.fromJson(json, FeedbackForm::class.java)

        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackForm> = object : Parcelable.Creator<FeedbackForm> {
            override fun createFromParcel(parcel: Parcel): FeedbackForm {
                return FeedbackForm(
                    parcel.readParcelable(FeedbackForm::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    mutableListOf<Uri>().apply {
                        // The count is read once to set the range, and then that many URIs follow.
                        for (i in 0 until parcel.readInt()) add(parcel.readParcelable(FeedbackForm::class.java.classLoader)!!)
                    },
                )
            }

            override fun newArray(size: Int): Array<FeedbackForm?> = arrayOfNulls(size)
        }
    }
}
