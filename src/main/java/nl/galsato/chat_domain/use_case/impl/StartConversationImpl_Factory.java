/*
 * Supplies StartConversationImpl use cases to Dagger, built from a ChatRepository that the held
 * provider resolves on each get() call.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.repository.ChatRepository;

public final class StartConversationImpl_Factory implements Factory<StartConversationImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public StartConversationImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Calls the provider each time and returns a new StartConversationImpl, so the factory keeps no
   * state between calls.
   */
  @Override
  public StartConversationImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is created until get() is called.
   */
  public static StartConversationImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new StartConversationImpl_Factory(chatRepositoryProvider);
  }

  public static StartConversationImpl newInstance(ChatRepository chatRepository) {
    return new StartConversationImpl(chatRepository);
  }
}
