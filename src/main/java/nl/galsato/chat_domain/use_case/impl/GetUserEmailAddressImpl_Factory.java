/*
 * Creates GetUserEmailAddressImpl use cases for Dagger, each constructed around a ChatRepository
 * that get() resolves from the held provider.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.repository.ChatRepository;

public final class GetUserEmailAddressImpl_Factory implements Factory<GetUserEmailAddressImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public GetUserEmailAddressImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * The provider is called once per invocation and a new use case is built each time, so the
   * factory holds no state beyond the provider.
   */
  @Override
  public GetUserEmailAddressImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static GetUserEmailAddressImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GetUserEmailAddressImpl_Factory(chatRepositoryProvider);
  }

  /**
   * Static path for building the use case from a repository the caller already has.
   */
  public static GetUserEmailAddressImpl newInstance(ChatRepository chatRepository) {
    return new GetUserEmailAddressImpl(chatRepository);
  }
}
