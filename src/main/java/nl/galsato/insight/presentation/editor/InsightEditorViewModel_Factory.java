/*
 * Builds InsightEditorViewModel instances for Dagger from four providers: an account-database
 * factory, an insight repository, and the GetActiveAccount and IsGALSATOPlusEnabled use cases.
 * Each get() pulls one value from every provider and passes them, in constructor order, to
 * newInstance. create() is the static way a component obtains the factory.
 */
package nl.galsato.insight.presentation.editor;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled;
import nl.galsato.insight_domain.repository.InsightRepository;
import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class InsightEditorViewModel_Factory implements Factory<InsightEditorViewModel> {
  /**
   * The providers themselves are stored, not their values, so each get() receives whatever the
   * providers return at that moment.
   */
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  private final Provider<InsightRepository> insightItemRepositoryProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider;

  public InsightEditorViewModel_Factory(Provider<AccountDatabase.Factory> dbFactoryProvider,
      Provider<InsightRepository> insightItemRepositoryProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
    this.insightItemRepositoryProvider = insightItemRepositoryProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.isGALSATOPlusEnabledProvider = isGALSATOPlusEnabledProvider;
  }

  @Override
  public InsightEditorViewModel get() {
    // Argument order must match InsightEditorViewModel's constructor. All four values are fetched
    // on every call and nothing is cached here, so each call yields a new view model.
    return newInstance(dbFactoryProvider.get(), insightItemRepositoryProvider.get(), getActiveAccountProvider.get(), isGALSATOPlusEnabledProvider.get());
  }

  public static InsightEditorViewModel_Factory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider,
      Provider<InsightRepository> insightItemRepositoryProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider) {
    return new InsightEditorViewModel_Factory(dbFactoryProvider, insightItemRepositoryProvider, getActiveAccountProvider, isGALSATOPlusEnabledProvider);
  }

  /**
   * Lets callers build the view model directly from ready-made dependencies without going through
   * providers.
   */
  public static InsightEditorViewModel newInstance(AccountDatabase.Factory dbFactory,
      InsightRepository insightItemRepository, GetActiveAccount getActiveAccount,
      IsGALSATOPlusEnabled isGALSATOPlusEnabled) {
    return new InsightEditorViewModel(dbFactory, insightItemRepository, getActiveAccount, isGALSATOPlusEnabled);
  }
}
