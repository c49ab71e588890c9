/*
 * Registers the conversation layer as Koin singletons: two data sources, the restore and reset use
 * cases, the repository and the HTTP API. Koin resolves each get() only when a singleton is first
 * created, so declaration order does not matter. AccountRepo, SeamlyConfiguration and Json are not
 * declared in this module, and creation fails if no loaded module provides them.
 */
package nl.galsato.seamlysdk.conversation

import io.ktor.client.plugins.BrowserUserAgent
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.account.repository.AccountRepo
import nl.galsato.seamlysdk.api.apis.ConversationApi
import nl.galsato.seamlysdk.configuration.domain.model.SeamlyConfiguration
import nl.galsato.seamlysdk.conversation.datasource.LocalConversationDataSource
import nl.galsato.seamlysdk.conversation.datasource.RemoteConversationDataSource
import nl.galsato.seamlysdk.conversation.datasource.SettingsMultiplatformDataSource
import nl.galsato.seamlysdk.conversation.repository.ConversationRepo
import nl.galsato.seamlysdk.conversation.repository.ConversationRepoImpl
import nl.galsato.seamlysdk.conversation.use_case.ResetConversation
import nl.galsato.seamlysdk.conversation.use_case.RestoreConversation
import nl.galsato.seamlysdk.conversation.use_case.impl.RestoreConversationImpl
import org.koin.dsl.module

val conversationModule = module {
    single<RemoteConversationDataSource> { RemoteConversationDataSource() }
    // The local source is bound to the settings-backed implementation, and its one instance is
    // shared by RestoreConversationImpl and ConversationRepoImpl.
    single<LocalConversationDataSource> { SettingsMultiplatformDataSource() }

    single<RestoreConversation> {
        RestoreConversationImpl(get<LocalConversationDataSource>(), get<ConversationRepo>())
    }
    single<ResetConversation> { ResetConversation() }

    single<ConversationRepo> {
        ConversationRepoImpl(
            get<RemoteConversationDataSource>(),
            get<LocalConversationDataSource>(),
            get<AccountRepo>()
        )
    }

    single<ConversationApi> {
        val configuration: SeamlyConfiguration = get()
        ConversationApi(baseUrl = "https://${configuration.host}", httpClientConfig = { clientConfig ->
            clientConfig.install(ContentNegotiation) { json(get<Json>()) }
            clientConfig.install(DefaultRequest) { contentType(ContentType.Application.Json) }
            clientConfig.BrowserUserAgent()
        }, jsonSerializer = get<Json>())
    }
}
