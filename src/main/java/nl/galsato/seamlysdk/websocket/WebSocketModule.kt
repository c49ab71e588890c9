/*
 * Registers the websocket use cases and message processors with Koin, binding each interface to
 * its implementation. Pieces tied to one connection (KeepAlive, SendOutgoingMessages,
 * ProcessIncomingMessages) are factories that need values supplied through Koin parameters when
 * resolved. Everything else is a single, so ProcessOutgoingAction, SendUserTyping and
 * SendMessagesRead all receive the same SendAction instance.
 */
package nl.galsato.seamlysdk.websocket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import nl.galsato.seamlysdk.websocket.use_case.KeepAlive
import nl.galsato.seamlysdk.websocket.use_case.ProcessIncomingMessages
import nl.galsato.seamlysdk.websocket.use_case.ProcessOutgoingAction
import nl.galsato.seamlysdk.websocket.use_case.SendAction
import nl.galsato.seamlysdk.websocket.use_case.SendMessagesRead
import nl.galsato.seamlysdk.websocket.use_case.SendOutgoingMessages
import nl.galsato.seamlysdk.websocket.use_case.SendPing
import nl.galsato.seamlysdk.websocket.use_case.SendUserTyping
import nl.galsato.seamlysdk.websocket.use_case.implementation.KeepAliveImpl
import nl.galsato.seamlysdk.websocket.use_case.implementation.ProcessIncomingMessagesImpl
import nl.galsato.seamlysdk.websocket.use_case.implementation.ProcessOutgoingActionImpl
import nl.galsato.seamlysdk.websocket.use_case.implementation.SendActionUsingConversation
import nl.galsato.seamlysdk.websocket.use_case.implementation.SendMessagesReadImpl
import nl.galsato.seamlysdk.websocket.use_case.implementation.SendOutgoingMessagesImpl
import nl.galsato.seamlysdk.websocket.use_case.implementation.SendPingImpl
import nl.galsato.seamlysdk.websocket.use_case.implementation.SendUserTypingImpl
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessAttachChannel
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessError
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessInfo
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessMessageWithPayload
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessParticipant
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessPong
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessServiceAttach
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessServiceData
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessStartConversation
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessUI
import org.koin.dsl.module

val webSocketModule = module {
    // A factory, so each resolution builds a new SendPingImpl around whatever get() yields for the
    // outgoing channel.
    factory<SendPing> {
        SendPingImpl(
            outgoingMessagesChannel = get()
        )
    }
    // The caller must supply an Int via parametersOf, for example parametersOf(30) for a 30-second
    // interval; Koin's parameters.get<Int>() matches by type, so resolving without it fails.
    factory<KeepAlive> { parameters ->
        KeepAliveImpl(
            intervalInSeconds = parameters.get<Int>(),
            sendPing = get<SendPing>(),
        )
    }
    // Needs the live DefaultClientWebSocketSession passed in parametersOf; as a factory it yields
    // a fresh sender bound to that session each time.
    factory<SendOutgoingMessages> { parameters ->
        SendOutgoingMessagesImpl(
            outgoingMessageChannel = get(),
            webSocketSession = parameters.get<DefaultClientWebSocketSession>()
        )
    }
    // Same as above: each resolution binds a new processor to the session given in the parameters.
    factory<ProcessIncomingMessages> { parameters ->
        ProcessIncomingMessagesImpl(
            webSocketSession = parameters.get<DefaultClientWebSocketSession>()
        )
    }
    single<ProcessOutgoingAction> {
        // As a single, it keeps the one SendAction instance for the lifetime of the Koin
        // container.
        ProcessOutgoingActionImpl(
            sendAction = get<SendAction>()
        )
    }
    // One shared instance, injected into ProcessOutgoingAction, SendUserTyping and
    // SendMessagesRead.
    single<SendAction> { SendActionUsingConversation() }
    // Message processors
    single<ProcessAttachChannel> {
        // Each processor here is a single, so every get() returns the same object.
        ProcessAttachChannel()
    }
    single<ProcessStartConversation> {
        ProcessStartConversation()
    }
    single<ProcessMessageWithPayload> {
        ProcessMessageWithPayload()
    }
    single<ProcessUI> {
        ProcessUI()
    }
    single<ProcessServiceAttach> {
        ProcessServiceAttach()
    }
    single<ProcessError> {
        ProcessError()
    }
    single<ProcessServiceData> {
        ProcessServiceData()
    }
    single<ProcessParticipant> {
        ProcessParticipant()
    }
    single<ProcessPong> {
        ProcessPong()
    }
    single<ProcessInfo> {
        ProcessInfo()
    }
    // Actions
    single<SendUserTyping> {
        // The CoroutineScope is built once with the singleton, on Dispatchers.Default, with no
        // parent job from any caller.
        SendUserTypingImpl(
            sendAction = get<SendAction>(),
            coroutineScope = CoroutineScope(Dispatchers.Default)
        )
    }
    single<SendMessagesRead> {
        // Uses the same SendAction singleton as the other action senders.
        SendMessagesReadImpl(
            sendAction = get<SendAction>()
        )
    }
}
