/*
 * Builds ContactViewModel objects for Dagger from the Application and a GetChatStatus use case.
 * create() wraps the providers without resolving them. get() resolves both in that order and
 * passes them to newInstance, which calls the constructor.
 */
package nl.galsato.contact;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.chat_domain.use_case.GetChatStatus;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  /**
   * Supplies the Application from the graph, giving the view model an app-wide context instead of
   * one tied to a screen.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetChatStatus> getChatStatusProvider;

  public ContactViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetChatStatus> getChatStatusProvider) {
    this.applicationProvider = applicationProvider;
    this.getChatStatusProvider = getChatStatusProvider;
  }

  @Override
  public ContactViewModel get() {
    // Returns a new view model on every call.
    return newInstance(applicationProvider.get(), getChatStatusProvider.get());
  }

  public static ContactViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetChatStatus> getChatStatusProvider) {
    return new ContactViewModel_Factory(applicationProvider, getChatStatusProvider);
  }

  public static ContactViewModel newInstance(Application application, GetChatStatus getChatStatus) {
    return new ContactViewModel(application, getChatStatus);
  }
}
