/*
 * Builds SendFileImpl use cases for Dagger by fetching a ChatRepository from the stored provider
 * and passing it to the constructor.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.repository.ChatRepository;

public final class SendFileImpl_Factory implements Factory<SendFileImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public SendFileImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Resolves the repository on every call and returns a new SendFileImpl, so nothing is cached
   * here.
   */
  @Override
  public SendFileImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static SendFileImpl_Factory create(Provider<ChatRepository> chatRepositoryProvider) {
    return new SendFileImpl_Factory(chatRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, without going through a provider.
   */
  public static SendFileImpl newInstance(ChatRepository chatRepository) {
    return new SendFileImpl(chatRepository);
  }
}
