/*
 * Creates GetUnFinishedChargerConnectSessionUsingWeldatorSDK use-case objects on demand by reading
 * a GetUserId from the stored provider and passing it to the use case's constructor.
 */
package nl.galsato.engieplus.data.smart_charging.charging_station_connect.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.use_case.GetUserId;

/**
 * Supplies GetUnFinishedChargerConnectSessionUsingWeldatorSDK with its single GetUserId dependency.
 */
public final class GetUnFinishedChargerConnectSessionUsingWeldatorSDK_Factory implements Factory<GetUnFinishedChargerConnectSessionUsingWeldatorSDK> {
  private final Provider<GetUserId> getUserIdProvider;

  public GetUnFinishedChargerConnectSessionUsingWeldatorSDK_Factory(
      Provider<GetUserId> getUserIdProvider) {
    this.getUserIdProvider = getUserIdProvider;
  }

  @Override
  public GetUnFinishedChargerConnectSessionUsingWeldatorSDK get() {
    // A GetUserId is fetched from the provider on each call before construction, so the factory
    // keeps no use-case instance between calls.
    return newInstance(getUserIdProvider.get());
  }

  public static GetUnFinishedChargerConnectSessionUsingWeldatorSDK_Factory create(
      Provider<GetUserId> getUserIdProvider) {
    return new GetUnFinishedChargerConnectSessionUsingWeldatorSDK_Factory(getUserIdProvider);
  }

  public static GetUnFinishedChargerConnectSessionUsingWeldatorSDK newInstance(GetUserId getUserId) {
    return new GetUnFinishedChargerConnectSessionUsingWeldatorSDK(getUserId);
  }
}
