/*
 * Supplies ShouldShowPriceCeilingInfoImpl to Dagger from a GetCardSettings provider that is stored
 * at construction and resolved in get().
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.settings.use_case.GetCardSettings;

public final class ShouldShowPriceCeilingInfoImpl_Factory implements Factory<ShouldShowPriceCeilingInfoImpl> {
  private final Provider<GetCardSettings> getCardSettingsProvider;

  public ShouldShowPriceCeilingInfoImpl_Factory(
      Provider<GetCardSettings> getCardSettingsProvider) {
    this.getCardSettingsProvider = getCardSettingsProvider;
  }

  @Override
  public ShouldShowPriceCeilingInfoImpl get() {
    // Looks up GetCardSettings on every call and constructs a new instance through newInstance.
    // Other callers can use newInstance directly when they already hold the settings use case.
    return newInstance(getCardSettingsProvider.get());
  }

  public static ShouldShowPriceCeilingInfoImpl_Factory create(
      Provider<GetCardSettings> getCardSettingsProvider) {
    return new ShouldShowPriceCeilingInfoImpl_Factory(getCardSettingsProvider);
  }

  public static ShouldShowPriceCeilingInfoImpl newInstance(GetCardSettings getCardSettings) {
    return new ShouldShowPriceCeilingInfoImpl(getCardSettings);
  }
}
