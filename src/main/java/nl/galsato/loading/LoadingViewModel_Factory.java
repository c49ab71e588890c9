/*
 * Builds LoadingViewModel instances from six providers. The component calls create once to get a
 * factory, and each get() then pulls one value from every provider and hands them to newInstance,
 * which calls the view model's constructor. Whether two view models share a dependency depends
 * only on how each provider is scoped, since this class caches nothing.
 */
package nl.galsato.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.loading.use_case.LoadInitialData;
import nl.galsato.loading.use_case.ScheduleInitialLoadWork;
import nl.galsato.login_domain.repository.AccountRepository;
import nl.galsato.shared.DispatcherProvider;
import nl.galsato.shared.persistance.AccountDatabase;

public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider;

  /**
   * This field and the next have the same type, so only their position tells the smart-address
   * loader from the conventional-address loader.
   */
  private final Provider<LoadInitialData> loadInitialDataForSmartAddressProvider;

  /**
   * Swapping this argument with the previous one still compiles but gives the view model the wrong
   * loader for each address kind.
   */
  private final Provider<LoadInitialData> loadInitialDataForConventionalAddressProvider;

  private final Provider<ScheduleInitialLoadWork> scheduleInitialLoadWorkProvider;

  public LoadingViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<LoadInitialData> loadInitialDataForSmartAddressProvider,
      Provider<LoadInitialData> loadInitialDataForConventionalAddressProvider,
      Provider<ScheduleInitialLoadWork> scheduleInitialLoadWorkProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountDatabaseFactoryProvider = accountDatabaseFactoryProvider;
    this.loadInitialDataForSmartAddressProvider = loadInitialDataForSmartAddressProvider;
    this.loadInitialDataForConventionalAddressProvider = loadInitialDataForConventionalAddressProvider;
    this.scheduleInitialLoadWorkProvider = scheduleInitialLoadWorkProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Providers are read in constructor order, and a new LoadingViewModel is returned on every
    // call; with unscoped providers two calls yield two view models with separate dependency
    // instances.
    return newInstance(dispatchersProvider.get(), accountRepositoryProvider.get(), accountDatabaseFactoryProvider.get(), loadInitialDataForSmartAddressProvider.get(), loadInitialDataForConventionalAddressProvider.get(), scheduleInitialLoadWorkProvider.get());
  }

  public static LoadingViewModel_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider,
      Provider<LoadInitialData> loadInitialDataForSmartAddressProvider,
      Provider<LoadInitialData> loadInitialDataForConventionalAddressProvider,
      Provider<ScheduleInitialLoadWork> scheduleInitialLoadWorkProvider) {
    return new LoadingViewModel_Factory(dispatchersProvider, accountRepositoryProvider, accountDatabaseFactoryProvider, loadInitialDataForSmartAddressProvider, loadInitialDataForConventionalAddressProvider, scheduleInitialLoadWorkProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly; the argument
   * order must match LoadingViewModel's constructor, and the two LoadInitialData arguments are
   * told apart by position alone.
   */
  public static LoadingViewModel newInstance(DispatcherProvider dispatchers,
      AccountRepository accountRepository, AccountDatabase.Factory accountDatabaseFactory,
      LoadInitialData loadInitialDataForSmartAddress,
      LoadInitialData loadInitialDataForConventionalAddress,
      ScheduleInitialLoadWork scheduleInitialLoadWork) {
    return new LoadingViewModel(dispatchers, accountRepository, accountDatabaseFactory, loadInitialDataForSmartAddress, loadInitialDataForConventionalAddress, scheduleInitialLoadWork);
  }
}
