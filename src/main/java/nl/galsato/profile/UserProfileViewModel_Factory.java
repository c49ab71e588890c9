/*
 * Builds UserProfileViewModel from a single Context provider. create or the constructor stores the
 * provider. Each get call resolves it and passes the Context to newInstance, which calls the
 * constructor.
 */
package nl.galsato.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<Context> applicationProvider;

  public UserProfileViewModel_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The Context is fetched from the provider on every call, not cached in the factory.
    return newInstance(applicationProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<Context> applicationProvider) {
    return new UserProfileViewModel_Factory(applicationProvider);
  }

  public static UserProfileViewModel newInstance(Context application) {
    return new UserProfileViewModel(application);
  }
}
