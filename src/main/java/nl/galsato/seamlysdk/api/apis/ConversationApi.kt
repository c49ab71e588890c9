/*
 * Sends the conversation calls of a REST channel API: create, fetch and delete a conversation, and
 * upload a file to one. Each method puts its arguments into a path template and builds a
 * RequestConfig with an empty query map and empty headers. It passes that config and a body to one
 * of the ApiClient send helpers, then wraps the raw reply in an HttpResponse. That wrapper's
 * TypedBodyProvider decodes the reply into the model type the method declares. The methods share
 * no state of their own beyond what ApiClient holds.
 */
package nl.galsato.seamlysdk.api.apis

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.forms.InputProvider
import io.ktor.client.request.forms.formData
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.api.infrastructure.ApiClient
import nl.galsato.seamlysdk.api.infrastructure.HttpResponse
import nl.galsato.seamlysdk.api.infrastructure.RequestConfig
import nl.galsato.seamlysdk.api.infrastructure.RequestMethod
import nl.galsato.seamlysdk.api.infrastructure.TypedBodyProvider
import nl.galsato.seamlysdk.api.models.ConversationResponse
import nl.galsato.seamlysdk.api.models.CreateConversationRequest
import nl.galsato.seamlysdk.api.models.MessageMessage

/**
 * The constructor arguments are passed straight to ApiClient. Unless another baseUrl is given,
 * every path below resolves against the default host.
 */
open class ConversationApi(
    baseUrl: String = "https://api.uat.seamly-app.com",
    httpClientEngine: HttpClientEngine? = null,
    httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
    jsonSerializer : Json = ApiClient.JSON_DEFAULT,
) : ApiClient(baseUrl, httpClientEngine, httpClientConfig, jsonSerializer) {

    /**
     * Create a conversation
     *
     * @param apiKey The API key
     * @param srvId The identifier of service provider
     * @param createConversationRequest The identification data to register the conversation.  (optional)
     * @return HttpResponse&lt;ConversationResponse&gt;
     */
    open suspend fun createConversation(apiKey: kotlin.String, srvId: kotlin.String, createConversationRequest: CreateConversationRequest? = null) : HttpResponse<ConversationResponse> {

        // When the caller leaves out the request, null is passed on as the body, and jsonRequest
        // decides how that is sent.
        val localVariableBody: kotlin.Any? = createConversationRequest
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.MutableList<kotlin.String>> = mutableMapOf()
        // Placeholders are filled by plain string replacement of the argument text. For example,
        // apiKey "k1" and srvId "s2" give /channels/api/v1/client/k1/srv_id/s2/conversations.
        val localConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/channels/api/v1/client/{api_key}/srv_id/{srv_id}/conversations".replace("{" + "api_key" + "}", "$apiKey").replace("{" + "srv_id" + "}", "$srvId"),
            query = localVariableQuery,
            headers = mutableMapOf()
        )
        // The auth name list is empty here, while the other three methods pass
        // "conversationAccess", so creating a conversation asks ApiClient to apply no named auth
        // scheme.
        val localVariableResponse = jsonRequest(
            localConfig,
            localVariableBody,
            listOf()
        )
        // The type is captured with typeInfo so that the body can be decoded as
        // ConversationResponse later, when the caller reads it, not at this point.
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<ConversationResponse>()))

    }

    /**
     * Upload a file to the conversation
     *
     * @param apiKey The API key
     * @param srvId The identifier of service provider
     * @param conversationId The identifier of conversation
     * @param upload Binary/multipart with file to upload (optional)
     * @return HttpResponse&lt;MessageMessage&gt;
     */
    open suspend fun createConversationUpload(apiKey: kotlin.String, srvId: kotlin.String, conversationId: kotlin.String, upload: InputProvider? = null) : HttpResponse<MessageMessage> {
        // This name selects an auth scheme that ApiClient is expected to know. The same name is
        // used by the upload, delete and get calls.
        val localVariableAuthNames = listOf("conversationAccess")

        // Builds the multipart parts in memory before sending.
        val localVariableBody = formData {
            // The "upload" part is added only when a provider is given, so a null upload sends a
            // multipart form with no parts.
            upload?.let { this.append("upload", upload) }
        }
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.MutableList<kotlin.String>> = mutableMapOf()
        val localConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/channels/api/v1/client/{api_key}/srv_id/{srv_id}/conversations/{conversation_id}/uploads".replace("{" + "api_key" + "}", "$apiKey").replace("{" + "srv_id" + "}", "$srvId").replace("{" + "conversation_id" + "}", "$conversationId"),
            query = localVariableQuery,
            headers = mutableMapOf()
        )
        // multipartFormRequest is used instead of jsonRequest because the body is form data, not a
        // serializable object.
        val localVariableResponse = multipartFormRequest(
            localConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<MessageMessage>()))

    }

    /**
     * Delete the conversation with the provided id
     *
     * @param apiKey The API key
     * @param srvId The identifier of service provider
     * @param conversationId The identifier of conversation
     * @return HttpResponse&lt;Unit&gt;
     */
    open suspend fun deleteConversation(apiKey: kotlin.String, srvId: kotlin.String, conversationId: kotlin.String) : HttpResponse<Unit> {
        val localVariableAuthNames = listOf("conversationAccess")

        // DELETE sends no payload, so the ready-made empty body is used in place of building one.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.MutableList<kotlin.String>> = mutableMapOf()
        val localConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.DELETE,
            "/channels/api/v1/client/{api_key}/srv_id/{srv_id}/conversations/{conversation_id}".replace("{" + "api_key" + "}", "$apiKey").replace("{" + "srv_id" + "}", "$srvId").replace("{" + "conversation_id" + "}", "$conversationId"),
            query = localVariableQuery,
            headers = mutableMapOf()
        )
        // The plain request helper is enough here because the body needs no JSON or multipart
        // encoding.
        val localVariableResponse = request(
            localConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // The type is Unit, so no model is expected back and the reply matters only for its status
        // and headers.
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<Unit>()))

    }

    /**
     * Get the conversation with the provided id
     *
     * @param apiKey The API key
     * @param srvId The identifier of service provider
     * @param conversationId The identifier of conversation
     * @return HttpResponse&lt;ConversationResponse&gt;
     */
    open suspend fun getConversation(apiKey: kotlin.String, srvId: kotlin.String, conversationId: kotlin.String) : HttpResponse<ConversationResponse> {
        val localVariableAuthNames = listOf("conversationAccess")

        // GET also carries no payload and goes through the same plain request helper as the delete
        // call.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.MutableList<kotlin.String>> = mutableMapOf()
        val localConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.GET,
            "/channels/api/v1/client/{api_key}/srv_id/{srv_id}/conversations/{conversation_id}".replace("{" + "api_key" + "}", "$apiKey").replace("{" + "srv_id" + "}", "$srvId").replace("{" + "conversation_id" + "}", "$conversationId"),
            query = localVariableQuery,
            headers = mutableMapOf()
        )
        val localVariableResponse = request(
            localConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // Decodes to the same ConversationResponse model that createConversation returns.
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<ConversationResponse>()))

    }


}
