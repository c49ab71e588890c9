/*
 * Produces GetChatStatusImpl use cases for Dagger by resolving a ChatRepository through the stored
 * provider and passing it to the constructor.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.repository.ChatRepository;

public final class GetChatStatusImpl_Factory implements Factory<GetChatStatusImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public GetChatStatusImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Resolves the repository again on each call and returns a new object, so any sharing depends on
   * the provider's scope.
   */
  @Override
  public GetChatStatusImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static GetChatStatusImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GetChatStatusImpl_Factory(chatRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository they already hold, skipping the
   * provider.
   */
  public static GetChatStatusImpl newInstance(ChatRepository chatRepository) {
    return new GetChatStatusImpl(chatRepository);
  }
}
