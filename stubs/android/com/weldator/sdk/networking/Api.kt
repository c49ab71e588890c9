/* Part of the Weldator SDK stand-in (see com/weldator/sdk/WeldatorSDK.kt): a small REST client. */
package com.weldator.sdk.networking

import com.weldator.sdk.model.ConnectSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request as HttpRequest
import okhttp3.RequestBody.Companion.toRequestBody

class Api internal constructor(
    private val baseUrl: String?,
    private val apiKey: String,
    private val authentication: Authentication?,
) {
    private val client = OkHttpClient()

    /** One call: its method, path below the base URL, JSON body and the reader of its answer. */
    class Request<T> internal constructor(
        val method: String,
        val path: String,
        val body: String?,
        val deserializer: DeserializationStrategy<T>,
    )

    sealed class Response<out T> {
        data class Success<T>(val result: T) : Response<T>()
        data class Error(val code: Int, val message: String) : Response<Nothing>()
    }

    /** Builds the call in [block] (`Users().User(id).ConnectSessions()...`) and runs it. */
    suspend fun <T> request(block: Paths.() -> Request<T>): Response<T> {
        val call = Paths.block()
        if (baseUrl == null || authentication == null) return Response.Error(0, "WeldatorSDK is not configured")
        return withContext(Dispatchers.IO) {
            val token = authentication.getAccessToken()
            val http = HttpRequest.Builder()
                .url(baseUrl.trimEnd('/') + "/" + call.path)
                .method(call.method, call.body?.toRequestBody(JSON))
                .header("ApiKey", apiKey)
                .apply { if (token != null) header("Authorization", "Bearer $token") }
                .build()
            try {
                client.newCall(http).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    when {
                        response.isSuccessful -> Response.Success(json.decodeFromString(call.deserializer, text))
                        else -> {
                            if (response.code == 401 && token != null) authentication.invalidateToken(token)
                            Response.Error(response.code, text)
                        }
                    }
                }
            } catch (e: Exception) {
                Response.Error(0, e.message ?: e.toString())
            }
        }
    }

    object Paths {
        fun Users() = UsersPath
    }

    object UsersPath {
        fun User(userId: String) = UserPath(userId)
    }

    class UserPath(private val userId: String) {
        fun ConnectSessions() = ConnectSessionsPath("users/$userId/connect-sessions")
    }

    class ConnectSessionsPath(private val path: String) {
        fun GetVehicleConnectSessions() = Request("GET", "$path?type=vehicle", null, ListSerializer(ConnectSession.serializer()))
        fun GetChargerConnectSessions() = Request("GET", "$path?type=charger", null, ListSerializer(ConnectSession.serializer()))
        fun GetConnectSession(sessionId: String) = Request("GET", "$path/$sessionId", null, ConnectSession.serializer())
        fun CreateConnectSession(type: String, targetId: String) =
            Request("POST", path, json.encodeToString(CreateBody.serializer(), CreateBody(type, targetId)), ConnectSession.serializer())
    }

    @kotlinx.serialization.Serializable
    internal class CreateBody(val type: String, val targetId: String)

    companion object {
        private val JSON = "application/json".toMediaType()
        internal val json = Json { ignoreUnknownKeys = true }
        internal val NotConfigured = Api(null, "", null)
    }
}
