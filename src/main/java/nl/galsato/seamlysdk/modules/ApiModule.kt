/*
 * Registers one shared HttpClient in Koin for the conversation REST calls, built from the engine,
 * Json and SeamlyConfiguration that Koin provides.
 */
package nl.galsato.seamlysdk.modules

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.configuration.domain.model.SeamlyConfiguration
import org.koin.dsl.module

/**
 * The REST client of the conversation calls: requests give only a path, the host comes from the
 * configuration.
 */
val apiModule = module {
    single<HttpClient> {
        val configuration = get<SeamlyConfiguration>()
        HttpClient(get<HttpClientEngine>()) {
            install(ContentNegotiation) { json(get<Json>()) }
            // Every request defaults to HTTPS on configuration.host with a JSON content type. The
            // host is read once, when Koin first creates this client.
            defaultRequest {
                url {
                    protocol = URLProtocol.HTTPS
                    host = configuration.host
                }
                contentType(ContentType.Application.Json)
            }
        }
    }
}
