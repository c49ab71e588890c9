/*
 * Builds FaqQuestionsViewModel instances for Dagger: get() pulls a GetChatStatus from the held
 * provider and passes it to newInstance, which calls the constructor with it.
 */
package nl.galsato.contact.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.use_case.GetChatStatus;

public final class FaqQuestionsViewModel_Factory implements Factory<FaqQuestionsViewModel> {
  private final Provider<GetChatStatus> getChatStatusProvider;

  public FaqQuestionsViewModel_Factory(Provider<GetChatStatus> getChatStatusProvider) {
    this.getChatStatusProvider = getChatStatusProvider;
  }

  @Override
  public FaqQuestionsViewModel get() {
    // The provider is asked again on every get(), so whether view models share one GetChatStatus
    // depends on that provider's scope.
    return newInstance(getChatStatusProvider.get());
  }

  public static FaqQuestionsViewModel_Factory create(
      Provider<GetChatStatus> getChatStatusProvider) {
    return new FaqQuestionsViewModel_Factory(getChatStatusProvider);
  }

  public static FaqQuestionsViewModel newInstance(GetChatStatus getChatStatus) {
    return new FaqQuestionsViewModel(getChatStatus);
  }
}
