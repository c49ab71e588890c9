/*
 * Creates IsRoofScanAvailableImpl for Dagger from an AccountDatabase.Factory and a GetCardSettings
 * use case. The two Providers stay unresolved until get(), which fetches both and passes them to
 * newInstance in constructor order.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.shared.settings.use_case.GetCardSettings;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class IsRoofScanAvailableImpl_Factory implements Factory<IsRoofScanAvailableImpl> {
  // Yields the database factory object rather than a database, so the use case receives the
  // factory itself.
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  private final Provider<GetCardSettings> getCardSettingsProvider;

  public IsRoofScanAvailableImpl_Factory(Provider<AccountDatabase.Factory> dbFactoryProvider,
      Provider<GetCardSettings> getCardSettingsProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
    this.getCardSettingsProvider = getCardSettingsProvider;
  }

  @Override
  public IsRoofScanAvailableImpl get() {
    // The database factory Provider is resolved first and the settings Provider second, following
    // Java's left-to-right argument order.
    return newInstance(dbFactoryProvider.get(), getCardSettingsProvider.get());
  }

  public static IsRoofScanAvailableImpl_Factory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider,
      Provider<GetCardSettings> getCardSettingsProvider) {
    return new IsRoofScanAvailableImpl_Factory(dbFactoryProvider, getCardSettingsProvider);
  }

  public static IsRoofScanAvailableImpl newInstance(AccountDatabase.Factory dbFactory,
      GetCardSettings getCardSettings) {
    return new IsRoofScanAvailableImpl(dbFactory, getCardSettings);
  }
}
