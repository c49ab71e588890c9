/*
 * Creates SendMessageImpl use cases for Dagger, each wrapped around a ChatRepository that get()
 * obtains from the held provider.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.repository.ChatRepository;

public final class SendMessageImpl_Factory implements Factory<SendMessageImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public SendMessageImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Each invocation queries the provider and constructs a new SendMessageImpl; any sharing of the
   * repository depends on the provider's scope.
   */
  @Override
  public SendMessageImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static SendMessageImpl_Factory create(Provider<ChatRepository> chatRepositoryProvider) {
    return new SendMessageImpl_Factory(chatRepositoryProvider);
  }

  /**
   * Static path for direct construction from a repository the caller already holds.
   */
  public static SendMessageImpl newInstance(ChatRepository chatRepository) {
    return new SendMessageImpl(chatRepository);
  }
}
