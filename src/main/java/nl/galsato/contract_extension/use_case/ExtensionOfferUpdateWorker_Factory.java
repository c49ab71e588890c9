/*
 * Builds ExtensionOfferUpdateWorker objects by combining a caller-supplied Context and
 * WorkerParameters with an ExtensionOfferUpdate resolved from the stored provider. It does not
 * implement Dagger's Factory, because get() needs two runtime arguments.
 * ExtensionOfferUpdateWorker_AssistedFactory_Impl is its caller.
 */
package nl.galsato.contract_extension.use_case;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class ExtensionOfferUpdateWorker_Factory {
  private final Provider<ExtensionOfferUpdate> extensionOfferUpdateProvider;

  public ExtensionOfferUpdateWorker_Factory(
      Provider<ExtensionOfferUpdate> extensionOfferUpdateProvider) {
    this.extensionOfferUpdateProvider = extensionOfferUpdateProvider;
  }

  public ExtensionOfferUpdateWorker get(Context appContext, WorkerParameters params) {
    // ExtensionOfferUpdate is resolved at worker creation time, after the assisted arguments
    // arrive.
    return newInstance(appContext, params, extensionOfferUpdateProvider.get());
  }

  public static ExtensionOfferUpdateWorker_Factory create(
      Provider<ExtensionOfferUpdate> extensionOfferUpdateProvider) {
    return new ExtensionOfferUpdateWorker_Factory(extensionOfferUpdateProvider);
  }

  /**
   * The argument order matches the worker constructor: context, parameters, then the use case.
   */
  public static ExtensionOfferUpdateWorker newInstance(Context appContext, WorkerParameters params,
      ExtensionOfferUpdate extensionOfferUpdate) {
    return new ExtensionOfferUpdateWorker(appContext, params, extensionOfferUpdate);
  }
}
