/*
 * Provides one ktor HttpClient per instance and turns a RequestConfig plus an optional body into a
 * request. The path is appended to baseUrl, the query and headers are copied, and the body's class
 * decides between no body, a multipart form or JSON. multipartFormRequest and jsonRequest both end
 * in request, so every call takes that path.
 */
package nl.galsato.seamlysdk.api.infrastructure

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.content.PartData
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Base of the generated Api classes: one ktor client for baseUrl, JSON by default.
 */
open class ApiClient(
    private val baseUrl: String,
    httpClientEngine: HttpClientEngine?,
    httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
    jsonSerializer: Json = JSON_DEFAULT,
) {
    private val clientConfig: (HttpClientConfig<*>) -> Unit = { config ->
        // A caller's own config installs its own ContentNegotiation; without one, the given Json is used.
        if (httpClientConfig == null) {
            config.install(ContentNegotiation) { json(jsonSerializer) }
        } else {
            httpClientConfig(config)
        }
    }

    /**
     * Uses the given engine; when none is given, ktor picks an engine from the classpath.
     */
    protected val client: HttpClient =
        if (httpClientEngine != null) HttpClient(httpClientEngine, clientConfig) else HttpClient(clientConfig)

    companion object {
        // Parses leniently and skips unknown keys. With explicitNulls off, null properties are
        // left out when encoding, and missing nullable properties read as null.
        val JSON_DEFAULT = Json {
            ignoreUnknownKeys = true
            prettyPrint = false
            isLenient = true
            explicitNulls = false
        }
    }

    /**
     * A null part list becomes an empty multipart form, so the request still goes out with a
     * multipart body.
     */
    protected suspend fun <T : Any?> multipartFormRequest(
        requestConfig: RequestConfig<T>,
        body: List<PartData>?,
        authNames: List<String>,
    ): io.ktor.client.statement.HttpResponse =
        request(requestConfig, MultiPartFormDataContent(body ?: listOf()), authNames)

    protected suspend fun <T : Any?> jsonRequest(
        requestConfig: RequestConfig<T>,
        body: Any? = null,
        authNames: List<String>,
    ): io.ktor.client.statement.HttpResponse = request(requestConfig, body, authNames)

    /**
     * Sends the request to baseUrl + path. No auth scheme is configured, so authNames select
     * nothing; callers that need a token pass it in the headers.
     */
    @Suppress("UNUSED_PARAMETER")
    protected suspend fun <T : Any?> request(
        requestConfig: RequestConfig<T>,
        body: Any? = null,
        authNames: List<String>,
    ): io.ktor.client.statement.HttpResponse {
        return client.request {
            url {
                // This is plain string concatenation. A baseUrl ending in /v1 with path /config
                // gives .../v1/config, so the slash between them has to come from one of the two.
                takeFrom(URLBuilder(baseUrl + requestConfig.path))
                // appendAll keeps every value, so "id" mapped to ["1", "2"] becomes id=1&id=2.
                requestConfig.query.forEach { (name, values) -> parameters.appendAll(name, values) }
            }
            method = HttpMethod.parse(requestConfig.method.name)
            requestConfig.headers.forEach { (name, value) -> header(name, value) }
            // Null or EmptyContent sends no body and no content type. Multipart content brings its
            // own content type. Anything else is marked as JSON and serialized by whatever
            // ContentNegotiation the client installed.
            when (body) {
                null, is EmptyContent -> Unit
                is MultiPartFormDataContent -> setBody(body)
                else -> {
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            }
        }
    }
}
