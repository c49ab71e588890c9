/*
 * Creates GetConnectionStateImpl use cases for Dagger; get() pulls a ChatRepository from the held
 * provider and newInstance passes it to the constructor.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.repository.ChatRepository;

public final class GetConnectionStateImpl_Factory implements Factory<GetConnectionStateImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public GetConnectionStateImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * No instance is cached here, so two calls give two distinct GetConnectionStateImpl objects,
   * which may still share one repository if the provider is scoped.
   */
  @Override
  public GetConnectionStateImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static GetConnectionStateImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GetConnectionStateImpl_Factory(chatRepositoryProvider);
  }

  /**
   * Static construction path that needs no provider.
   */
  public static GetConnectionStateImpl newInstance(ChatRepository chatRepository) {
    return new GetConnectionStateImpl(chatRepository);
  }
}
