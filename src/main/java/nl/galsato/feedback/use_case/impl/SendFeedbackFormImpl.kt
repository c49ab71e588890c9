/*
 * Uploads a feedback form as a multipart request authenticated for the active account. It resolves
 * the account, builds an API client for it, and encodes the form fields and device details as
 * text/plain parts. It then maps the server's status to a Result. Exceptions other than
 * cancellation become failed Results, so callers need not catch.
 */
package nl.galsato.feedback.use_case.impl

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.feedback.FeedbackForm
import nl.galsato.feedback.network.FeedbackAPI
import nl.galsato.feedback.use_case.SendFeedbackForm
import nl.galsato.feedback.use_case.exceptions.FormUploadFailedException
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.create

class SendFeedbackFormImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getActiveAccount: GetActiveAccount,
    private val apiFactory: AccountAuthenticatedRetrofit.Factory
) : SendFeedbackForm {

    /**
     * One media type shared by every text part, parsed once per instance.
     */
    private val textPlain = "text/plain".toMediaType()

    override suspend fun invoke(form: FeedbackForm): Result<Unit> {
        // The account lookup and the request run on the IO dispatcher, so callers may invoke this
        // from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                // With no active account this throws IllegalArgumentException, which is returned as
                // a failed Result below.
                val account = requireNotNull(getActiveAccount().firstOrNull())
                // A new API client is built on every send, bound to the account resolved above.
                val api = apiFactory.build(account.asAndroidAccount())
                    .create(FeedbackAPI::class.java)

                // Booleans are sent as "1" or "0", and a null screen or description is sent as an
                // empty part, so every field is always present; for example, login=true with
                // screen=null sends login "1" and screen "".
                val status = api.sendFeedback(
                    type = form.mode.id.toRequestBody(textPlain),
                    login = if (form.login) "1".toRequestBody(textPlain) else "0".toRequestBody(textPlain),
                    reinstall = if (form.reinstall) "1".toRequestBody(textPlain) else "0".toRequestBody(textPlain),
                    screen = (form.screen ?: "").toRequestBody(textPlain),
                    description = (form.description ?: "").toRequestBody(textPlain),
                    os = "Android".toRequestBody(textPlain),
                    osVersion = Build.VERSION.RELEASE.toRequestBody(textPlain),
                    appVersion = "5.24.6 (336)".toRequestBody(textPlain),
                    device = Build.DEVICE.toRequestBody(textPlain),
                    attachments = form.getAttachmentsAsParts(context)
                )

                // Only the exact status "ok" counts as success; any other value yields
                // FormUploadFailedException.
                if (status.status != "ok") {
                    return@withContext Result.failure(FormUploadFailedException())
                }
                Result.success(Unit)
            } catch (e: Exception) {
                // Cancellation must propagate instead of becoming a failed result
                if (e is CancellationException) {
                    throw e
                }
                Result.failure(e)
            }
        }
    }
}
