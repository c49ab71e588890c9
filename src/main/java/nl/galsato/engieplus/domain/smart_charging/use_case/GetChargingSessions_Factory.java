/*
 * Supplies GetChargingSessions objects, each wrapping a ChargingSessionsRepository that get()
 * takes from the provider stored at construction.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.ChargingSessionsRepository;

public final class GetChargingSessions_Factory implements Factory<GetChargingSessions> {
  private final Provider<ChargingSessionsRepository> repoProvider;

  public GetChargingSessions_Factory(Provider<ChargingSessionsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetChargingSessions get() {
    // The provider is asked on every call, and this factory keeps no built instance, so each call
    // yields a separate GetChargingSessions.
    return newInstance(repoProvider.get());
  }

  public static GetChargingSessions_Factory create(Provider<ChargingSessionsRepository> repoProvider) {
    return new GetChargingSessions_Factory(repoProvider);
  }

  /**
   * Direct construction path for callers that already have a repository in hand.
   */
  public static GetChargingSessions newInstance(ChargingSessionsRepository repo) {
    return new GetChargingSessions(repo);
  }
}
