/*
 * Tells Dagger which implementation to supply for each chat use-case interface, so code that asks
 * for an interface like SendMessage receives the matching Impl class. Each binding maps one
 * interface to one implementation and adds no logic of its own. Dagger builds each Impl itself, so
 * every Impl needs an injectable constructor whose dependencies the graph can also provide.
 */
package nl.galsato.chat_domain.di

import dagger.Binds
import dagger.Module
import nl.galsato.chat_domain.use_case.EndConversation
import nl.galsato.chat_domain.use_case.GetChatStatus
import nl.galsato.chat_domain.use_case.GetConnectionState
import nl.galsato.chat_domain.use_case.GetConversation
import nl.galsato.chat_domain.use_case.GetSettings
import nl.galsato.chat_domain.use_case.GetUserEmailAddress
import nl.galsato.chat_domain.use_case.SendAction
import nl.galsato.chat_domain.use_case.SendFile
import nl.galsato.chat_domain.use_case.SendMessage
import nl.galsato.chat_domain.use_case.StartConversation
import nl.galsato.chat_domain.use_case.StartLiveChat
import nl.galsato.chat_domain.use_case.impl.EndConversationImpl
import nl.galsato.chat_domain.use_case.impl.GetChatStatusImpl
import nl.galsato.chat_domain.use_case.impl.GetConnectionStateImpl
import nl.galsato.chat_domain.use_case.impl.GetConversationImpl
import nl.galsato.chat_domain.use_case.impl.GetSettingsImpl
import nl.galsato.chat_domain.use_case.impl.GetUserEmailAddressImpl
import nl.galsato.chat_domain.use_case.impl.SendActionImpl
import nl.galsato.chat_domain.use_case.impl.SendFileImpl
import nl.galsato.chat_domain.use_case.impl.SendMessageImpl
import nl.galsato.chat_domain.use_case.impl.StartConversationImpl
import nl.galsato.chat_domain.use_case.impl.StartLiveChatImpl

@Module
abstract class ChatDomainBindingsModule {

    /**
     * The parameter type must be a subtype of the return type, and each interface may be bound
     * only once in a component, or Dagger fails at build time.
     */
    @Binds
    abstract fun bindEndConversation(
        impl: EndConversationImpl
    ): EndConversation

    @Binds
    abstract fun bindGetChatStatus(
        impl: GetChatStatusImpl
    ): GetChatStatus

    @Binds
    abstract fun bindGetConnectionState(
        impl: GetConnectionStateImpl
    ): GetConnectionState

    @Binds
    abstract fun bindGetConversation(
        impl: GetConversationImpl
    ): GetConversation

    @Binds
    abstract fun bindGetSettings(
        impl: GetSettingsImpl
    ): GetSettings

    @Binds
    abstract fun bindGetUserEmailAddress(
        impl: GetUserEmailAddressImpl
    ): GetUserEmailAddress

    @Binds
    abstract fun bindSendAction(
        impl: SendActionImpl
    ): SendAction

    @Binds
    abstract fun bindSendFile(
        impl: SendFileImpl
    ): SendFile

    @Binds
    abstract fun bindSendMessage(
        impl: SendMessageImpl
    ): SendMessage

    @Binds
    abstract fun bindStartConversation(
        impl: StartConversationImpl
    ): StartConversation

    /**
     * Without a scope on the Impl, each injection point gets a new instance.
     */
    @Binds
    abstract fun bindStartLiveChat(
        impl: StartLiveChatImpl
    ): StartLiveChat
}
