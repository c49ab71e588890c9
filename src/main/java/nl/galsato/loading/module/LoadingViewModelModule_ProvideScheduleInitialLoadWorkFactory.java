/*
 * Supplies the ScheduleInitialLoadWork use case from an Android Context and an
 * AccountDatabase.Factory. Each get() reads both providers and passes the values to the static
 * provide method, which delegates to the single LoadingViewModelModule instance and throws if the
 * result is null. No instance is cached here, so repeated calls build new schedulers unless the
 * binding is scoped elsewhere.
 */
package nl.galsato.loading.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.loading.use_case.ScheduleInitialLoadWork;
import nl.galsato.shared.persistance.AccountDatabase;

public final class LoadingViewModelModule_ProvideScheduleInitialLoadWorkFactory implements Factory<ScheduleInitialLoadWork> {
  /**
   * Which Context the component binds here, application or otherwise, decides the lifetime the
   * scheduler holds a reference to.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider;

  public LoadingViewModelModule_ProvideScheduleInitialLoadWorkFactory(
      Provider<Context> contextProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider) {
    this.contextProvider = contextProvider;
    this.accountDatabaseFactoryProvider = accountDatabaseFactoryProvider;
  }

  @Override
  public ScheduleInitialLoadWork get() {
    return provideScheduleInitialLoadWork(contextProvider.get(), accountDatabaseFactoryProvider.get());
  }

  public static LoadingViewModelModule_ProvideScheduleInitialLoadWorkFactory create(
      Provider<Context> contextProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider) {
    return new LoadingViewModelModule_ProvideScheduleInitialLoadWorkFactory(contextProvider, accountDatabaseFactoryProvider);
  }

  public static ScheduleInitialLoadWork provideScheduleInitialLoadWork(Context context,
      AccountDatabase.Factory accountDatabaseFactory) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // the view model never receives a null scheduler.
    return Preconditions.checkNotNullFromProvides(LoadingViewModelModule.INSTANCE.provideScheduleInitialLoadWork(context, accountDatabaseFactory));
  }
}
