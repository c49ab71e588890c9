/*
 * Holds one feedback submission (mode, flags, optional screen and description, attachment URIs)
 * and carries it through JSON via FeedbackMode.gson or through a Parcel. getAttachmentsAsParts
 * turns attachments into multipart upload parts by way of resizePhoto. Attachments whose reported
 * size is unknown or zero, or which can't be opened, are dropped. Larger ones are copied to a
 * cache temp file, compressed, then read back. Every temp file is deleted in a finally block.
 */
package nl.galsato.contact.feedback

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.provider.OpenableColumns
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.size
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import nl.galsato.shared.extensions.filename
import nl.galsato.shared.extensions.getBytes
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

data class FeedbackForm(
    val mode: FeedbackMode,
    val login: Boolean,
    val reinstall: Boolean,
    val screen: String?,
    val description: String?,
    val attachments: List<Uri>
) : Parcelable {

    /**
     * Yields one "attachments[]" part per attachment for which resizePhoto returns bytes;
     * mapNotNull skips the rest. The MIME type comes from the resolver, or
     * application/octet-stream if unknown. The default maxSize is 2 MiB, or 2,097,152 bytes.
     */
    suspend fun getAttachmentsAsParts(context: Context, maxSize: Long = 1024 * 1024 * 2) =
        attachments.mapNotNull { att ->
            resizePhoto(context.applicationContext, att, maxSize)?.let {
                MultipartBody.Part.createFormData(
                    "attachments[]",
                    att.filename(context.contentResolver),
                    it.toRequestBody((context.contentResolver.getType(att) ?: "application/octet-stream").toMediaType())
                )
            }
        }

    private suspend fun resizePhoto(applicationContext: Context, uri: Uri, maxSize: Long = 1024 * 1024 * 2): ByteArray? {
        val resolver = applicationContext.contentResolver
        val cursor = resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
        // A null cursor or empty result gives size 0, so an attachment whose size can't be read is
        // treated like an empty one and skipped.
        val size = if (cursor != null && cursor.moveToFirst()) cursor.getLong(0) else 0L
        cursor?.close()
        if (size == 0L) return null

        // Files above maxSize are copied to a temp file and compressed
        if (size > maxSize) {
            // Null here means the URI couldn't be opened. The finally below removes the copy even
            // when compression throws.
            val temp = createTempFile(applicationContext, uri) ?: return null
            return try {
                getCompressedBytes(applicationContext, temp, maxSize)
            } finally {
                temp.delete()
            }
        }

        // Example: a 1,500,000-byte file is at most 2,097,152 bytes, so it is sent without
        // compression.
        return uri.getBytes(applicationContext.contentResolver)
    }

    private suspend fun createTempFile(applicationContext: Context, uri: Uri): File? {
        val parcelFileDescriptor: ParcelFileDescriptor =
            try {
                // A null descriptor and FileNotFoundException both return null, so the attachment
                // is dropped rather than failing the whole list.
                applicationContext.contentResolver.openFileDescriptor(uri, "r") ?: return null
            } catch (e: FileNotFoundException) {
                return null
            }
        val temp = getTempFile(applicationContext)
        try {
            parcelFileDescriptor.use { pfd ->
                FileOutputStream(temp).use { os ->
                    val inputStream: InputStream = FileInputStream(pfd.fileDescriptor)
                    inputStream.use { it.copyTo(os) }
                }
            }
        } catch (e: Exception) {
            temp.delete()
            throw e
        }
        return temp
    }

    private suspend fun getTempFile(applicationContext: Context): File =
        File.createTempFile("temp", ".bin", applicationContext.cacheDir)

    private suspend fun getCompressedBytes(
        applicationContext: Context,
        original: File,
        maxSize: Long = 1024 * 1024 * 2
    ): ByteArray {
        // This file is the compressor's destination. It is deleted after its bytes are read, as is
        // the file compress returns.
        val output = File.createTempFile("screenshot", ".jpg", applicationContext.cacheDir)
        return try {
            val compressed =
                Compressor.compress(applicationContext, original) {
                    size(maxSize)
                    destination(output)
                }
            try {
                compressed.readBytes()
            } finally {
                compressed.delete()
            }
        } finally {
            output.delete()
        }
    }


    /**
     * Paired with fromJSONString; both use the same Gson instance from FeedbackMode.
     */
    fun toJSONString(): String = FeedbackMode.gson.toJson(this)

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly. Booleans go as 1/0 ints, and the list
     * as its size followed by each Uri.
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackForm> = object : Parcelable.Creator<FeedbackForm> {
            override fun createFromParcel(parcel: Parcel) = FeedbackForm(
                parcel.readParcelable<FeedbackMode>(FeedbackForm::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                mutableListOf<Uri>().apply {
                    // The count is read first and then that many Uris; a null entry throws at the
                    // !!.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(FeedbackForm::class.java.classLoader)!!)
                    }
                }
            )

            override fun newArray(size: Int): Array<FeedbackForm?> =
                arrayOfNulls(size)
        }

        fun fromJSONString(json: String): FeedbackForm =
            FeedbackMode.gson.fromJson(json, FeedbackForm::class.java)
    }
}
