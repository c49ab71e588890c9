/*
 * Implements the worker's assisted factory by forwarding the runtime Context and WorkerParameters
 * to ExtensionOfferUpdateWorker_Factory, which adds the injected ExtensionOfferUpdate.
 */
package nl.galsato.contract_extension.use_case;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExtensionOfferUpdateWorker_AssistedFactory_Impl implements ExtensionOfferUpdateWorker_AssistedFactory {
  private final ExtensionOfferUpdateWorker_Factory delegateFactory;

  ExtensionOfferUpdateWorker_AssistedFactory_Impl(
      ExtensionOfferUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExtensionOfferUpdateWorker create(Context context, WorkerParameters params) {
    // Each call builds a new worker; only the two assisted arguments come from the caller.
    return delegateFactory.get(context, params);
  }

  public static Provider<ExtensionOfferUpdateWorker_AssistedFactory> create(
      ExtensionOfferUpdateWorker_Factory delegateFactory) {
    // Wraps a single impl in InstanceFactory, so every get() on the returned provider yields that
    // same object.
    return InstanceFactory.create(new ExtensionOfferUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
