/*
 * Wraps the injected Ktor HttpClient to create and fetch conversations, delete a conversation and
 * upload files to it, turning each HTTP call into a nullable response or a Result. Each method
 * sets only the request path, taken from links the caller already holds, so the rest of the target
 * URL comes from the injected client. Calls scoped to one conversation authenticate with that
 * conversation's bearer access token. Only IOException is caught, so other exceptions from the
 * client or from decoding the body reach the caller.
 */
package nl.galsato.seamlysdk.conversation.datasource

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.headers
import io.ktor.client.request.prepareDelete
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.call.body
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.http.path

import java.io.IOException

import nl.galsato.seamlysdk.success
import nl.galsato.seamlysdk.api.models.ConfigResponse
import nl.galsato.seamlysdk.api.models.ConversationResponse
import nl.galsato.seamlysdk.api.models.CreateConversationRequest
import nl.galsato.seamlysdk.exception.UploadFailedException
import nl.galsato.seamlysdk.model.ConversationDetails

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class RemoteConversationDataSource : KoinComponent {
    /**
     * Koin resolves this lazily on first use, so the client must be registered before any method
     * here runs.
     */
    private val httpClient: HttpClient by inject()

    suspend fun createConversation(accountConfiguration: ConfigResponse, conversationDetails: ConversationDetails? = null): ConversationResponse? {
        return try {
            val statement = httpClient.preparePost {
                // A missing conversations link falls back to an empty path instead of failing
                // before the request.
                url { path(accountConfiguration.links.conversations?.href.orEmpty()) }
                // Without conversation details a body is still sent, with a null externalId.
                setBody(CreateConversationRequest(conversationDetails?.externalId))
            }

            val response: HttpResponse = statement.execute()

            // Any non-2xx status, such as 404, yields null, the same as a network failure, so
            // callers cannot tell the two apart.
            if (!response.status.isSuccess()) {
                null
            } else {
                response.body<ConversationResponse?>()
            }
        } catch (e: IOException) {
            null
        }
    }

    suspend fun getConversation(conversationHref: String, conversationAccessToken: String): ConversationResponse? {
        return try {
            val statement = httpClient.prepareGet {
                url { path(conversationHref) }
                // set replaces any Authorization value already present in this builder, so the
                // conversation token is the one sent.
                headers {
                    set(HttpHeaders.Authorization, "Bearer $conversationAccessToken")
                }
            }

            val response: HttpResponse = statement.execute()

            if (!response.status.isSuccess()) {
                null
            } else {
                response.body<ConversationResponse?>()
            }
        } catch (e: IOException) {
            null
        }
    }

    suspend fun deleteConversation(conversationHref: String, conversationAccessToken: String): Result<Unit> {
        return try {
            httpClient.prepareDelete {
                url { path(conversationHref) }
                headers {
                    set(HttpHeaders.Authorization, "Bearer $conversationAccessToken")
                }
            }.execute()

            // Success is returned whatever status the server answers with, and only an IOException
            // reaches the failure branch.
            Result.success()
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    suspend fun uploadFile(conversationResponse: ConversationResponse, data: ByteArray, filename: String, mimeType: String): Result<Unit> {
        return try {
            val response = httpClient.submitFormWithBinaryData(
                formData = formData {
                    // The file is sent as the multipart part named "upload", carrying the caller's
                    // MIME type and filename.
                    append("upload", data, Headers.build {
                        append(HttpHeaders.ContentType, mimeType)
                        append(HttpHeaders.ContentDisposition, "filename=\"$filename\"")
                    })
                },
            ) {
                headers {
                    // The token comes from the conversation inside the response, and the target
                    // path comes from its uploads link.
                    append(HttpHeaders.Authorization, "Bearer ${conversationResponse.conversation.accessToken}")
                }
                url { path(conversationResponse.links.uploads.href) }
            }

            // Only 201 Created counts as success, so any other status, including 200, becomes an
            // UploadFailedException.
            if (response.status == HttpStatusCode.Created) Result.success()
            else Result.failure(UploadFailedException())
        } catch (exception: IOException) {
            Result.failure(exception)
        }
    }
}
