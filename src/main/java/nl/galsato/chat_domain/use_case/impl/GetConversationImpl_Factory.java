/*
 * Builds GetConversationImpl use cases for Dagger from a ChatRepository supplied by the provider
 * that is held in the one final field.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.repository.ChatRepository;

public final class GetConversationImpl_Factory implements Factory<GetConversationImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public GetConversationImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Asks the provider for a repository each time and hands it to newInstance, which always creates
   * a new GetConversationImpl.
   */
  @Override
  public GetConversationImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  /**
   * Stores the provider without calling it, so the repository is not created while the graph is
   * being assembled.
   */
  public static GetConversationImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GetConversationImpl_Factory(chatRepositoryProvider);
  }

  public static GetConversationImpl newInstance(ChatRepository chatRepository) {
    return new GetConversationImpl(chatRepository);
  }
}
