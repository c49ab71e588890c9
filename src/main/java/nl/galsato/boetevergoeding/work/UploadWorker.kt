/*
 * Uploads a fine-reduction form in the background with WorkManager, sending its contact fields and
 * attached files as one multipart request. The companion builds the request and packs the account
 * and the form, as JSON, into the input data. When the work runs, the form is parsed back and each
 * URI is turned into bytes, with large pictures compressed first. A per-worker temp file holds the
 * compressed output and is deleted in doWork's finally block. A failed upload stores the form
 * through FineReduxModule and posts a notification that opens FineReduxActivity.
 */
package nl.galsato.boetevergoeding.work

import android.Manifest
import android.accounts.Account
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.reflect.TypeToken
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.size
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.boetevergoeding.FineReduxModule
import nl.galsato.boetevergoeding.R
import nl.galsato.boetevergoeding.model.FineReduxForm
import nl.galsato.boetevergoeding.network.FineReduxAPI
import nl.galsato.boetevergoeding.ui.FineReduxActivity
import nl.galsato.shared.extensions.filename
import nl.galsato.shared.extensions.getBytes
import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.network.MGW
import nl.galsato.shared.work.AbstractAccountWorker
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadWorker(appContext: Context, workerParams: WorkerParameters) :
    AbstractAccountWorker(appContext, workerParams) {

    companion object {

        private const val KEY_FORM = "form"
        private const val TYPE_TEXT_PLAIN = "text/plain"

        /**
         * Work input data holds only simple values, so the account is passed as its name and type
         * strings. The work waits for any connected network, and if the expedited quota is used up
         * it runs as normal work rather than being rejected.
         */
        fun getOneTimeRequest(account: Account, form: FineReduxForm): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(UploadWorker::class.java)
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type,
                        KEY_FORM to form.toJSON(),
                    )
                )
                .addTag("reduxUpload")
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
    }

    /**
     * Created when the worker is constructed, so every run makes a new file. If externalCacheDir
     * is null, createTempFile uses the default temp directory.
     */
    private val tempFile = File.createTempFile("picture", ".jpg", appContext.externalCacheDir)

    /**
     * Null when the input has no form key; doWork then does nothing.
     */
    private val form = inputData.getString(KEY_FORM)?.let {
        MGW.getDefaultGson().fromJson<FineReduxForm>(it, object : TypeToken<FineReduxForm>() {}.type)
    }

    /**
     * A null form makes the let chain yield null, which the elvis turns into success. The finally
     * block removes the temp file even if upload throws.
     */
    override suspend fun doWork(account: Account): Result =
        try {
            MGW.getRetrofit().create(FineReduxAPI::class.java)
                .let { api ->
                    form?.let {
                        withContext(Dispatchers.IO) { upload(api, account, it) }
                    }
                } ?: Result.success()
        } finally {
            tempFile.delete()
        }

    private suspend fun upload(api: FineReduxAPI, account: Account, form: FineReduxForm): Result {
        val attachments = mutableListOf<MultipartBody.Part>()
        val contentResolver = applicationContext.contentResolver

        // A URI whose bytes can't be read is skipped, so the form can still be sent with fewer
        // attachments.
        form.uris?.forEach {
            val uri = Uri.parse(it)
            // Photos from the app's own file provider are compressed before upload
            val bytes = if (uri.authority == "nl.galsato.engieapp.redux.files") {
                // An IOException from compressing or reading the picture drops only that
                // attachment.
                try {
                    resizePhoto(uri)
                } catch (e: IOException) {
                    null
                }
            } else uri.getBytes(contentResolver)

            bytes?.let {
                val filename = uri.filename(contentResolver)
                val type = contentResolver.getType(uri) ?: "application/octet-stream"

                attachments.add(
                    MultipartBody.Part.createFormData(
                        "attachments[]",
                        filename,
                        bytes.toRequestBody(type.toMediaTypeOrNull())
                    )
                )
            }
        }
        // All bytes are already in memory, so the compressed copy can go before the network call.
        tempFile.delete()

        // Email is always sent, as an empty string if missing, while a null phone or mobile is
        // passed as null. Any exception stores the form and returns failure, which WorkManager
        // does not retry.
        try {
            api.uploadParts(
                form.email.orEmpty().toRequestBody(TYPE_TEXT_PLAIN.toMediaTypeOrNull()),
                form.phone?.toRequestBody(TYPE_TEXT_PLAIN.toMediaTypeOrNull()),
                form.mobile?.toRequestBody(TYPE_TEXT_PLAIN.toMediaTypeOrNull()),
                *attachments.toTypedArray()
            )
        } catch (e: Exception) {
            FineReduxModule.storeForm(account, form)

            postFailedNotification()
            return Result.failure()
        }
        return Result.success()
    }

    private suspend fun resizePhoto(uri: Uri): ByteArray {
        // The picture is looked up in the app's external Pictures folder by the URI's last path
        // segment, not read through the content resolver.
        var imageFile = File(
            applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            uri.lastPathSegment.orEmpty()
        )
        // The limit is 2 * 1024 * 1024 = 2,097,152 bytes. A 3 MB file is compressed toward that
        // size into tempFile, while a 1.5 MB file is read unchanged.
        if (imageFile.length() > 2 * 1024 * 1024) {
            imageFile = Compressor.compress(applicationContext, imageFile) {
                size(2 * 1024 * 1024)
                destination(tempFile)
            }
        }
        return imageFile.readBytes()
    }

    private fun postFailedNotification() {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for each failure
        // notice.
        val notification =
            NotificationCompat.Builder(applicationContext, "background")
                .setContentTitle(applicationContext.getString(R.string.request_failed_title_service))
                .setContentText(applicationContext.getString(R.string.request_failed_description_service))
                .setStyle(NotificationCompat.BigTextStyle())
                .setAutoCancel(true)
                .setContentIntent(
                    PendingIntent.getActivity(
                        applicationContext,
                        0,
                        Intent(applicationContext, FineReduxActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .setSmallIcon(nl.galsato.shared.R.drawable.ic_statbar)
                .setColor(
                    ResourcesCompat.getColor(
                        applicationContext.resources,
                        nl.galsato.shared.R.color.notification_tint,
                        null
                    )
                )
                .build()

        // Before Android 13 no runtime permission is needed to post. From Android 13 on, the
        // notice is dropped silently unless POST_NOTIFICATIONS is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            applicationContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            // A fixed id means a later failure replaces the earlier notification instead of adding
            // another.
            NotificationManagerCompat.from(applicationContext)
                .notify(R.id.notification_id_upload_failed, notification)
        }
    }
}
