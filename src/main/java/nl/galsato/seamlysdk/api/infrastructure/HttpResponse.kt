package nl.galsato.seamlysdk.api.infrastructure

import io.ktor.client.call.body
import io.ktor.util.reflect.TypeInfo

/**
 * Decodes the body of a ktor response to T.
 */
interface BodyProvider<T : Any> {
    suspend fun body(response: io.ktor.client.statement.HttpResponse): T
}

class TypedBodyProvider<T : Any>(private val type: TypeInfo) : BodyProvider<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun body(response: io.ktor.client.statement.HttpResponse): T =
        response.body(type) as T
}

/**
 * A ktor response with its expected body type.
 */
open class HttpResponse<T : Any>(
    val response: io.ktor.client.statement.HttpResponse,
    private val provider: BodyProvider<T>,
) {
    val status: Int = response.status.value
    val success: Boolean = response.status.value in 200..299

    suspend fun body(): T = provider.body(response)
}
