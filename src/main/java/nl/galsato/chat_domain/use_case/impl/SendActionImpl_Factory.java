/*
 * Produces SendActionImpl use cases for Dagger; get() resolves a ChatRepository from the held
 * provider and newInstance hands it to the constructor.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.repository.ChatRepository;

public final class SendActionImpl_Factory implements Factory<SendActionImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public SendActionImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Returns a new SendActionImpl each time; whether callers share one repository depends on how
   * the provider is scoped.
   */
  @Override
  public SendActionImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static SendActionImpl_Factory create(Provider<ChatRepository> chatRepositoryProvider) {
    return new SendActionImpl_Factory(chatRepositoryProvider);
  }

  /**
   * Static construction from an existing repository, without a provider.
   */
  public static SendActionImpl newInstance(ChatRepository chatRepository) {
    return new SendActionImpl(chatRepository);
  }
}
