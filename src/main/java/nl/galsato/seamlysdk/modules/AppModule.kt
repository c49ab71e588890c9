package nl.galsato.seamlysdk.modules

import io.ktor.serialization.WebsocketContentConverter
import io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.Seamly
import nl.galsato.seamlysdk.configuration.domain.model.SeamlyConfiguration
import nl.galsato.seamlysdk.conversation.use_case.UpdateConversation
import nl.galsato.seamlysdk.conversation.use_case.impl.UpdateConversationImpl
import org.koin.dsl.module

/**
 * What the SDK's classes share: the configuration given to Seamly.configure, one Json for REST
 * and websocket, the outgoing websocket queue and the conversation state writer.
 */
val appModule = module {
    single<SeamlyConfiguration> { Seamly.configuration }
    single<Json> {
        Json {
            ignoreUnknownKeys = true
            // Outgoing messages carry their type only as a default value.
            encodeDefaults = true
        }
    }
    single<WebsocketContentConverter> { KotlinxWebsocketSerializationConverter(get<Json>()) }
    // Messages queued while no socket is open wait here until the next session sends them.
    single<Channel<Any>> { Channel(Channel.UNLIMITED) }
    single<UpdateConversation> { UpdateConversationImpl(Seamly._conversationState) }
}
