/*
 * Factory for the settings repository binding. get() resolves the user-list and current-user use
 * cases from their providers and hands them to the module's provide method, whose result is
 * null-checked. create wraps two providers, and the static provide method does the same work with
 * instances already resolved.
 */
package nl.galsato.engieplus.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.use_case.GetListOfUsers;
import nl.galsato.engieplus.domain.settings.GALSATOPlusSettingsRepository;
import nl.galsato.shared.data.use_case.GetCurrentUser;

public final class GALSATOPlusModule_ProvideGALSATOPlusSettingsRepositoryFactory implements Factory<GALSATOPlusSettingsRepository> {
  private final Provider<GetListOfUsers> getListOfUsersProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;
  public GALSATOPlusModule_ProvideGALSATOPlusSettingsRepositoryFactory(Provider<GetListOfUsers> getListOfUsersProvider, Provider<GetCurrentUser> getCurrentUserProvider) {
    this.getListOfUsersProvider = getListOfUsersProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
  }

  @Override
  public GALSATOPlusSettingsRepository get() {
    // The use cases are resolved on every call, so whatever scope they carry decides whether they
    // are shared.
    return provideGALSATOPlusSettingsRepository(getListOfUsersProvider.get(), getCurrentUserProvider.get());
  }

  public static GALSATOPlusModule_ProvideGALSATOPlusSettingsRepositoryFactory create(Provider<GetListOfUsers> getListOfUsersProvider, Provider<GetCurrentUser> getCurrentUserProvider) {
    return new GALSATOPlusModule_ProvideGALSATOPlusSettingsRepositoryFactory(getListOfUsersProvider, getCurrentUserProvider);
  }

  public static GALSATOPlusSettingsRepository provideGALSATOPlusSettingsRepository(GetListOfUsers getListOfUsers, GetCurrentUser getCurrentUser) {
    // The module is a Kotlin object, reached through its INSTANCE field; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusModule.INSTANCE.provideGALSATOPlusSettingsRepository(getListOfUsers, getCurrentUser));
  }
}
