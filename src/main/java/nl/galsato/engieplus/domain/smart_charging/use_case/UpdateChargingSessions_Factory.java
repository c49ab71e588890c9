/*
 * Supplies UpdateChargingSessions objects, each built from a ChargingSessionsRepository that get()
 * takes from a provider fixed at construction.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.ChargingSessionsRepository;

public final class UpdateChargingSessions_Factory implements Factory<UpdateChargingSessions> {
  private final Provider<ChargingSessionsRepository> repositoryProvider;

  public UpdateChargingSessions_Factory(Provider<ChargingSessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateChargingSessions get() {
    // Resolves the repository anew on every call, so each returned UpdateChargingSessions gets
    // whatever the provider hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it only stores the provider and does not resolve it.
   */
  public static UpdateChargingSessions_Factory create(
      Provider<ChargingSessionsRepository> repositoryProvider) {
    return new UpdateChargingSessions_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand.
   */
  public static UpdateChargingSessions newInstance(ChargingSessionsRepository repository) {
    return new UpdateChargingSessions(repository);
  }
}
