/*
 * Tells Dagger to supply ChatRepositoryImpl wherever a ChatRepository is injected, without a
 * hand-written provider method.
 */
package nl.galsato.chat_data.di

import dagger.Binds
import dagger.Module
import nl.galsato.chat_data.repository.ChatRepositoryImpl
import nl.galsato.chat_domain.repository.ChatRepository

@Module
abstract class ChatDataBindingsModule {

    @Binds
    abstract fun bindChatRepository(impl: ChatRepositoryImpl): ChatRepository
}
