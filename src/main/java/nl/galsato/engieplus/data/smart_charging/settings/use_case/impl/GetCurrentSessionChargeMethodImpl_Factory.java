/*
 * Creates GetCurrentSessionChargeMethodImpl from a provider of ChargingSessionsRepository. It
 * depends on the sessions repository, not on the settings repository that the neighbouring
 * factories use.
 */
package nl.galsato.engieplus.data.smart_charging.settings.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.ChargingSessionsRepository;

public final class GetCurrentSessionChargeMethodImpl_Factory implements Factory<GetCurrentSessionChargeMethodImpl> {
  /**
   * Held for the factory's lifetime and read only inside get().
   */
  private final Provider<ChargingSessionsRepository> repoProvider;

  public GetCurrentSessionChargeMethodImpl_Factory(
      Provider<ChargingSessionsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCurrentSessionChargeMethodImpl get() {
    // Each call resolves the provider again and returns a fresh use case built around that
    // repository.
    return newInstance(repoProvider.get());
  }

  public static GetCurrentSessionChargeMethodImpl_Factory create(
      Provider<ChargingSessionsRepository> repoProvider) {
    return new GetCurrentSessionChargeMethodImpl_Factory(repoProvider);
  }

  public static GetCurrentSessionChargeMethodImpl newInstance(ChargingSessionsRepository repo) {
    return new GetCurrentSessionChargeMethodImpl(repo);
  }
}
