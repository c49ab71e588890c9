/*
 * WorkManager job that uploads one feedback form for an account; the companion builds the request,
 * storing the form as JSON in the input data, and enqueues it. doWork parses the form, runs as a
 * foreground notification, sends every field through FeedbackAPI and maps the reply to success,
 * retry or failure. An HTTP error also posts a notification whose tap reopens the form.
 */
package nl.galsato.contact.feedback.work

import android.accounts.Account
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.galsato.R
import nl.galsato.contact.feedback.FeedbackForm
import nl.galsato.contact.feedback.FeedbackFormFragment
import nl.galsato.contact.feedback.network.FeedbackAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.work.AbstractAccountWorker

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.HttpException

class SendFeedbackWorker(
        appContext: Context,
        params: WorkerParameters
): AbstractAccountWorker(appContext, params) {
    /**
     * The network call and the reading of attachments both run on this dispatcher.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Returns null when the input data has no "form" key; doWork and postFailedNotification each
     * parse it again from there.
     */
    private fun getForm(): FeedbackForm? {
        return inputData.getString("form")?.let { FeedbackForm.fromJSONString(it) }
    }

    override suspend fun doWork(account: Account): Result {
        val api = MGW.getRetrofit().create(FeedbackAPI::class.java)
        val plainText = "text/plain".toMediaType()

        // Without a form there is nothing to send, so the job ends as succeeded and is not
        // retried.
        val form = getForm() ?: return Result.success()

        setForeground(createForegroundInfo())

        return withContext(dispatcher) {
            try {
                // Booleans become "1" or "0", and a null screen or description becomes an empty
                // string. The OS name and app version are fixed strings, sent next to the device's
                // release and device name.
                val status = api.sendFeedback(
                        form.mode.id.toRequestBody(plainText),
                        (if (form.login) "1" else "0").toRequestBody(plainText),
                        (if (form.reinstall) "1" else "0").toRequestBody(plainText),
                        (form.screen ?: "").toRequestBody(plainText),
                        (form.description ?: "").toRequestBody(plainText),
                        "Android".toRequestBody(plainText),
                        Build.VERSION.RELEASE.toRequestBody(plainText),
                        "5.2.2 (244)".toRequestBody(plainText),
                        Build.DEVICE.toRequestBody(plainText),
                        form.getAttachmentsAsParts(applicationContext)
                )
                // Any status other than "ok" makes WorkManager run the job again later; the form
                // stays in the input data, so the retry sends the same content.
                return@withContext if (status.status == "ok") {
                    Result.success()
                } else {
                    Result.retry()
                }
            } catch (e: HttpException) {
                // An HTTP error ends the job for good and tells the user. Only HttpException is
                // caught, so other exceptions leave doWork.
                postFailedNotification()
                return@withContext Result.failure()
            }
        }
    }

    private fun createForegroundInfo(): ForegroundInfo {
        // Progress notification on the "background" channel, shown while the job runs in the
        // foreground.
        val notification = NotificationCompat.Builder(applicationContext, "background")
                .setContentTitle("Bedankt voor je feedback")
                .setContentText("Je feedback wordt verstuurd...")
                .setStyle(NotificationCompat.BigTextStyle())
                .setSmallIcon(R.drawable.ic_statbar)
                .build()

        // The failure notice uses a separate id, so the two notifications never replace each
        // other.
        return ForegroundInfo(R.id.notification_feedback_upload, notification)
    }

    fun postFailedNotification() {
        val form = getForm() ?: return
        // Tapping the notice opens FeedbackFormFragment's intent, prefilled with the form. With
        // request code 0 and FLAG_UPDATE_CURRENT, a newer failure overwrites the extras of an
        // earlier pending intent.
        val notification = NotificationCompat.Builder(applicationContext, "background")
                .setContentTitle("Feedback niet verzonden")
                .setContentText("Helaas is het niet gelukt je feedback te verzenden. Tik hier om het nog een keer te proberen.")
                .setStyle(NotificationCompat.BigTextStyle())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(applicationContext, 0,
                        FeedbackFormFragment.getIntent(applicationContext, form.mode, form),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .setSmallIcon(R.drawable.ic_statbar)
                .setColor(ResourcesCompat.getColor(applicationContext.resources, R.color.notification_tint, null))
                .build()

        NotificationManagerCompat.from(applicationContext).notify(R.id.notification_feedback_upload_failed, notification)
    }

    companion object {
        /**
         * The input data holds the account name and type plus the form JSON; the account-name tag
         * groups this account's work.
         */
        fun getOneTimeWorkRequest(account: Account, form: FeedbackForm): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(SendFeedbackWorker::class.java)
                    .addTag(account.name)
                    .setInputData(workDataOf(
                            "accountName" to account.name,
                            "accountType" to account.type,
                            "form" to form.toJSONString()
                    ))
                    .setConstraints(AbstractAccountWorker.getDefaultConstraints())
                    .build()
        }

        /**
         * Plain enqueue with no uniqueness, so each call sends the form once more.
         */
        fun schedule(context: Context, workRequest: OneTimeWorkRequest) {
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
