/*
 * Supplies a LocalMerDatasource to the dependency graph. It pulls a GetActiveAccount and an
 * AccountDatabase.Factory from their providers and hands both to
 * MerModule.INSTANCE.provideLocalMerDatasource. No instance is kept here, so each get() asks the
 * module again.
 */
package nl.galsato.mer.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.mer.data.datasource.LocalMerDatasource;
import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class MerModule_ProvideLocalMerDatasourceFactory implements Factory<LocalMerDatasource> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<AccountDatabase.Factory> accountDbFactoryProvider;

  public MerModule_ProvideLocalMerDatasourceFactory(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.accountDbFactoryProvider = accountDbFactoryProvider;
  }

  @Override
  public LocalMerDatasource get() {
    // Java evaluates arguments left to right, so the active account provider is resolved before
    // the database factory provider.
    return provideLocalMerDatasource(getActiveAccountProvider.get(), accountDbFactoryProvider.get());
  }

  public static MerModule_ProvideLocalMerDatasourceFactory create(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider) {
    return new MerModule_ProvideLocalMerDatasourceFactory(getActiveAccountProvider, accountDbFactoryProvider);
  }

  public static LocalMerDatasource provideLocalMerDatasource(GetActiveAccount getActiveAccount,
      AccountDatabase.Factory accountDbFactory) {
    // A null from the module method fails here with an exception instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(MerModule.INSTANCE.provideLocalMerDatasource(getActiveAccount, accountDbFactory));
  }
}
