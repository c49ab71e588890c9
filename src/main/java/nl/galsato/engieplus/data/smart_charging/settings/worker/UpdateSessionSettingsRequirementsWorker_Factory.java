/*
 * Builds UpdateSessionSettingsRequirementsWorker by combining two values that exist only when the
 * work starts, the Context and WorkerParameters, with three injected dependencies: the settings
 * repository and the UpdateChargeState and UpdateChargingSessions use cases. It does not implement
 * Factory, because its get() needs those runtime arguments. The assisted factory Impl calls get()
 * once for each worker it creates.
 */
package nl.galsato.engieplus.data.smart_charging.settings.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargeState;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingSessions;

public final class UpdateSessionSettingsRequirementsWorker_Factory {
  /**
   * Providers are kept rather than instances, so each worker receives dependencies resolved at the
   * moment it is created.
   */
  private final Provider<ChargingSettingRepository> settingRepositoryProvider;

  private final Provider<UpdateChargeState> updateChargeStateProvider;

  private final Provider<UpdateChargingSessions> updateChargingSessionsProvider;

  public UpdateSessionSettingsRequirementsWorker_Factory(
      Provider<ChargingSettingRepository> settingRepositoryProvider,
      Provider<UpdateChargeState> updateChargeStateProvider,
      Provider<UpdateChargingSessions> updateChargingSessionsProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.updateChargeStateProvider = updateChargeStateProvider;
    this.updateChargingSessionsProvider = updateChargingSessionsProvider;
  }

  public UpdateSessionSettingsRequirementsWorker get(Context appContext,
      WorkerParameters workerParams) {
    // The argument order is fixed: appContext, workerParams, then the repository, charge-state and
    // sessions dependencies, and it must match the worker constructor. The three providers are
    // queried in that same order.
    return newInstance(appContext, workerParams, settingRepositoryProvider.get(), updateChargeStateProvider.get(), updateChargingSessionsProvider.get());
  }

  public static UpdateSessionSettingsRequirementsWorker_Factory create(
      Provider<ChargingSettingRepository> settingRepositoryProvider,
      Provider<UpdateChargeState> updateChargeStateProvider,
      Provider<UpdateChargingSessions> updateChargingSessionsProvider) {
    return new UpdateSessionSettingsRequirementsWorker_Factory(settingRepositoryProvider, updateChargeStateProvider, updateChargingSessionsProvider);
  }

  public static UpdateSessionSettingsRequirementsWorker newInstance(Context appContext,
      WorkerParameters workerParams, ChargingSettingRepository settingRepository,
      UpdateChargeState updateChargeState, UpdateChargingSessions updateChargingSessions) {
    return new UpdateSessionSettingsRequirementsWorker(appContext, workerParams, settingRepository, updateChargeState, updateChargingSessions);
  }
}
