/*
 * Builds ScheduleInitialLoadWorkImpl objects for Dagger, holding providers for a Context and an
 * AccountDatabase.Factory and resolving both only when get runs. create wraps the two providers.
 * newInstance is the static constructor path that get uses, and it can also be called with ready
 * values.
 */
package nl.galsato.loading.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;

public final class ScheduleInitialLoadWorkImpl_Factory implements Factory<ScheduleInitialLoadWorkImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider;

  public ScheduleInitialLoadWorkImpl_Factory(Provider<Context> contextProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider) {
    this.contextProvider = contextProvider;
    this.accountDatabaseFactoryProvider = accountDatabaseFactoryProvider;
  }

  /**
   * Each call resolves both providers at that moment and builds a new ScheduleInitialLoadWorkImpl,
   * so nothing is cached here.
   */
  @Override
  public ScheduleInitialLoadWorkImpl get() {
    return newInstance(contextProvider.get(), accountDatabaseFactoryProvider.get());
  }

  public static ScheduleInitialLoadWorkImpl_Factory create(Provider<Context> contextProvider,
      Provider<AccountDatabase.Factory> accountDatabaseFactoryProvider) {
    return new ScheduleInitialLoadWorkImpl_Factory(contextProvider, accountDatabaseFactoryProvider);
  }

  public static ScheduleInitialLoadWorkImpl newInstance(Context context, AccountDatabase.Factory accountDatabaseFactory) {
    return new ScheduleInitialLoadWorkImpl(context, accountDatabaseFactory);
  }
}
