/*
 * Builds StartLiveChatImpl objects for Dagger from two other use cases, StartConversation and
 * SendAction, each resolved from its own provider. Unlike the repository-based factories, this one
 * depends on use-case interfaces, so it sits on top of them in the graph.
 */
package nl.galsato.chat_domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.use_case.SendAction;
import nl.galsato.chat_domain.use_case.StartConversation;

public final class StartLiveChatImpl_Factory implements Factory<StartLiveChatImpl> {
  private final Provider<StartConversation> startConversationProvider;

  private final Provider<SendAction> sendActionProvider;

  public StartLiveChatImpl_Factory(Provider<StartConversation> startConversationProvider,
      Provider<SendAction> sendActionProvider) {
    this.startConversationProvider = startConversationProvider;
    this.sendActionProvider = sendActionProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the StartConversation is resolved before the
   * SendAction, and a new StartLiveChatImpl is built on every call.
   */
  @Override
  public StartLiveChatImpl get() {
    return newInstance(startConversationProvider.get(), sendActionProvider.get());
  }

  public static StartLiveChatImpl_Factory create(
      Provider<StartConversation> startConversationProvider,
      Provider<SendAction> sendActionProvider) {
    return new StartLiveChatImpl_Factory(startConversationProvider, sendActionProvider);
  }

  /**
   * Arguments are passed by position to the constructor, so the StartConversation and SendAction
   * parameters must stay in this order.
   */
  public static StartLiveChatImpl newInstance(StartConversation startConversation,
      SendAction sendAction) {
    return new StartLiveChatImpl(startConversation, sendAction);
  }
}
