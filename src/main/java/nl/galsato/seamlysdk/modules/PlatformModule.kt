/*
 * Koin module that supplies an OkHttp engine and a websocket-enabled HttpClient registered under
 * the "websocket" qualifier.
 */
package nl.galsato.seamlysdk.modules

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.CurlUserAgent
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.WebsocketContentConverter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Because this is a getter, each read builds a new Module instance.
 */
val platformModule: Module
    get() = module {
        single<HttpClientEngine> { OkHttp.create() }
        single<HttpClient>(named("websocket")) {
            HttpClient(OkHttp) {
                WebSockets {
                    // Koin resolution fails unless a loaded module defines a
                    // WebsocketContentConverter.
                    contentConverter = get<WebsocketContentConverter>()
                    // The client sends a ping every 60 000 ms while the socket is open.
                    pingIntervalMillis = 60_000L
                }
                CurlUserAgent()
            }
        }
    }
