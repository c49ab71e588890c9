/*
 * Supplies GetSettingsImpl use cases to Dagger by fetching a ChatRepository from the stored
 * provider and passing it to the constructor through newInstance.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.repository.ChatRepository;

public final class GetSettingsImpl_Factory implements Factory<GetSettingsImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public GetSettingsImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * A new GetSettingsImpl is made on each call; the repository passed in is whatever the provider
   * returns at that moment.
   */
  @Override
  public GetSettingsImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static GetSettingsImpl_Factory create(Provider<ChatRepository> chatRepositoryProvider) {
    return new GetSettingsImpl_Factory(chatRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, with no provider lookup.
   */
  public static GetSettingsImpl newInstance(ChatRepository chatRepository) {
    return new GetSettingsImpl(chatRepository);
  }
}
