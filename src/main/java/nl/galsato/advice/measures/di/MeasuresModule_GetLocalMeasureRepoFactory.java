/*
 * Supplies the local IMeasureRepository to the dependency graph. It takes a measures database, an
 * active-account use case, an account database factory and a measures filter from four providers
 * and hands them to MeasuresModule.INSTANCE.getLocalMeasureRepo. The graph builds one factory
 * through create, then calls get whenever the repository is needed. The static getLocalMeasureRepo
 * can also be called directly with ready values.
 */
package nl.galsato.advice.measures.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.advice.measures.persistance.AbstractMeasuresDatabase;
import nl.galsato.advice.measures.repository.IMeasureRepository;
import nl.galsato.advice.measures.use_case.impl.GetMeasuresFilter;
import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeasuresModule_GetLocalMeasureRepoFactory implements Factory<IMeasureRepository> {
  private final Provider<AbstractMeasuresDatabase> measuresDatabaseProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<AccountDatabase.Factory> accountDbFactoryProvider;

  private final Provider<GetMeasuresFilter> getMeasuresFilterProvider;

  public MeasuresModule_GetLocalMeasureRepoFactory(
      Provider<AbstractMeasuresDatabase> measuresDatabaseProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider,
      Provider<GetMeasuresFilter> getMeasuresFilterProvider) {
    this.measuresDatabaseProvider = measuresDatabaseProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.accountDbFactoryProvider = accountDbFactoryProvider;
    this.getMeasuresFilterProvider = getMeasuresFilterProvider;
  }

  @Override
  public IMeasureRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in field order; whether
    // each get returns a shared or a fresh object depends on how those providers are scoped.
    return getLocalMeasureRepo(measuresDatabaseProvider.get(), getActiveAccountProvider.get(), accountDbFactoryProvider.get(), getMeasuresFilterProvider.get());
  }

  public static MeasuresModule_GetLocalMeasureRepoFactory create(
      Provider<AbstractMeasuresDatabase> measuresDatabaseProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider,
      Provider<GetMeasuresFilter> getMeasuresFilterProvider) {
    return new MeasuresModule_GetLocalMeasureRepoFactory(measuresDatabaseProvider, getActiveAccountProvider, accountDbFactoryProvider, getMeasuresFilterProvider);
  }

  public static IMeasureRepository getLocalMeasureRepo(
      AbstractMeasuresDatabase measuresDatabase, GetActiveAccount getActiveAccount,
      AccountDatabase.Factory accountDbFactory, GetMeasuresFilter getMeasuresFilter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never receive a null repository.
    return Preconditions.checkNotNullFromProvides(MeasuresModule.INSTANCE.getLocalMeasureRepo(measuresDatabase, getActiveAccount, accountDbFactory, getMeasuresFilter));
  }
}
