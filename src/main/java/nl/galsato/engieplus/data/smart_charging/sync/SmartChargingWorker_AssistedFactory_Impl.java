/*
 * Implements the assisted factory interface by forwarding create(appContext, params) to a
 * SmartChargingWorker_Factory, which supplies the worker's other dependencies. The static create
 * wraps one implementation in an InstanceFactory, so that provider returns the same object on
 * every get().
 */
package nl.galsato.engieplus.data.smart_charging.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * A Hilt Assisted factory for SmartChargingWorker.
 */
public final class SmartChargingWorker_AssistedFactory_Impl implements SmartChargingWorker_AssistedFactory {
  private final SmartChargingWorker_Factory delegateFactory;

  SmartChargingWorker_AssistedFactory_Impl(SmartChargingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SmartChargingWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SmartChargingWorker_AssistedFactory> create(
      SmartChargingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SmartChargingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
