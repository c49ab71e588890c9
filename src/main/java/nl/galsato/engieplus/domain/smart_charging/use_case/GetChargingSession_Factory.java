/*
 * Supplies GetChargingSession objects, each built around a ChargingSessionsRepository taken from a
 * stored provider whenever get() is called.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.ChargingSessionsRepository;

public final class GetChargingSession_Factory implements Factory<GetChargingSession> {
  private final Provider<ChargingSessionsRepository> repoProvider;

  public GetChargingSession_Factory(Provider<ChargingSessionsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetChargingSession get() {
    // A new GetChargingSession is created per call; whether the repository is shared depends only
    // on how the provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static GetChargingSession_Factory create(Provider<ChargingSessionsRepository> repoProvider) {
    return new GetChargingSession_Factory(repoProvider);
  }

  /**
   * Builds directly from a repository the caller already holds, without any provider.
   */
  public static GetChargingSession newInstance(ChargingSessionsRepository repo) {
    return new GetChargingSession(repo);
  }
}
