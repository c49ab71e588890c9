/*
 * Builds SmartChargingWorker objects that need two values known only at run time, the Context and
 * WorkerParameters, plus three use cases from providers. get(appContext, params) resolves
 * UpdateChargingSessions, UpdateVehicle and UpdateChargeState, then passes all five to
 * newInstance, which calls the constructor. It does not implement Factory because get needs
 * arguments, and SmartChargingWorker_AssistedFactory_Impl is what calls it.
 */
package nl.galsato.engieplus.data.smart_charging.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargeState;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingSessions;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateVehicle;

public final class SmartChargingWorker_Factory {
  private final Provider<UpdateChargingSessions> updateChargingSessionsProvider;

  private final Provider<UpdateVehicle> updateVehicleProvider;

  private final Provider<UpdateChargeState> updateChargeStateProvider;

  public SmartChargingWorker_Factory(
      Provider<UpdateChargingSessions> updateChargingSessionsProvider,
      Provider<UpdateVehicle> updateVehicleProvider,
      Provider<UpdateChargeState> updateChargeStateProvider) {
    this.updateChargingSessionsProvider = updateChargingSessionsProvider;
    this.updateVehicleProvider = updateVehicleProvider;
    this.updateChargeStateProvider = updateChargeStateProvider;
  }

  public SmartChargingWorker get(Context appContext, WorkerParameters params) {
    // Every call makes a new worker and fetches each use case afresh from its provider, in the
    // order sessions, vehicle, charge state.
    return newInstance(appContext, params, updateChargingSessionsProvider.get(), updateVehicleProvider.get(), updateChargeStateProvider.get());
  }

  public static SmartChargingWorker_Factory create(
      Provider<UpdateChargingSessions> updateChargingSessionsProvider,
      Provider<UpdateVehicle> updateVehicleProvider,
      Provider<UpdateChargeState> updateChargeStateProvider) {
    return new SmartChargingWorker_Factory(updateChargingSessionsProvider, updateVehicleProvider, updateChargeStateProvider);
  }

  /**
   * Arguments follow the constructor's order: the runtime values first, then the three use cases.
   */
  public static SmartChargingWorker newInstance(Context appContext, WorkerParameters params,
      UpdateChargingSessions updateChargingSessions, UpdateVehicle updateVehicle,
      UpdateChargeState updateChargeState) {
    return new SmartChargingWorker(appContext, params, updateChargingSessions, updateVehicle, updateChargeState);
  }
}
