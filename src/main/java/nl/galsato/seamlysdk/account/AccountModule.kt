/*
 * Registers account dependencies with Koin as singletons: a remote data source, an in-memory
 * repository built on it, and an HTTP API client. The client's configuration, engine and Json are
 * resolved with get() but not defined here, so another loaded module must provide them.
 */
package nl.galsato.seamlysdk.account

import io.ktor.client.plugins.BrowserUserAgent
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.account.datasource.RemoteAccountDataSource
import nl.galsato.seamlysdk.account.repository.AccountRepo
import nl.galsato.seamlysdk.account.repository.InMemoryAccountRepo
import nl.galsato.seamlysdk.api.apis.AccountApi
import nl.galsato.seamlysdk.configuration.domain.model.SeamlyConfiguration
import org.koin.dsl.module

val accountModule = module {
    single { RemoteAccountDataSource() }
    // get() injects the data source registered above, and binding to AccountRepo lets callers
    // resolve the interface.
    single<AccountRepo> { InMemoryAccountRepo(get()) }

    single {
        val configuration = get<SeamlyConfiguration>()
        AccountApi(
            baseUrl = "https://${configuration.host}",
            httpClientEngine = get(),
            httpClientConfig = { clientConfig ->
                clientConfig
                    .install(ContentNegotiation) {
                        // The same injected Json serves here and as jsonSerializer below.
                        json(get<Json>())
                    }
                clientConfig
                    .install(DefaultRequest.Plugin) {
                        contentType(ContentType.Application.Json)
                    }
                clientConfig.BrowserUserAgent()
            },
            jsonSerializer = get(),
        )
    }
}
