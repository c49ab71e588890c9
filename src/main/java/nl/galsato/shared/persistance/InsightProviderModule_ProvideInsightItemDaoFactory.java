/*
 * Dagger factory that supplies the insight item DAO. get() asks its provider for an
 * AccountDatabase.Factory on every call and passes it to InsightProviderModule's
 * provideInsightItemDao, so nothing is cached here.
 */
package nl.galsato.shared.persistance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.persistance.dao.AbstractInsightItemDao;

public final class InsightProviderModule_ProvideInsightItemDaoFactory implements Factory<AbstractInsightItemDao> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public InsightProviderModule_ProvideInsightItemDaoFactory(Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public AbstractInsightItemDao get() {
    return provideInsightItemDao(dbFactoryProvider.get());
  }

  public static InsightProviderModule_ProvideInsightItemDaoFactory create(Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new InsightProviderModule_ProvideInsightItemDaoFactory(dbFactoryProvider);
  }

  public static AbstractInsightItemDao provideInsightItemDao(AccountDatabase.Factory dbFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(InsightProviderModule.INSTANCE.provideInsightItemDao(dbFactory));
  }
}
