/*
 * Creates EndConversationImpl use cases for Dagger, each wrapped around a ChatRepository taken
 * from the provider given at construction.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.repository.ChatRepository;

public final class EndConversationImpl_Factory implements Factory<EndConversationImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public EndConversationImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Each call builds a new EndConversationImpl via newInstance, so the factory itself caches
   * nothing.
   */
  @Override
  public EndConversationImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it only stores the provider, and nothing is
   * resolved until get() runs.
   */
  public static EndConversationImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new EndConversationImpl_Factory(chatRepositoryProvider);
  }

  public static EndConversationImpl newInstance(ChatRepository chatRepository) {
    return new EndConversationImpl(chatRepository);
  }
}
