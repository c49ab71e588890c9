/*
 * Implements the assisted factory by forwarding the two runtime arguments, Context and
 * WorkerParameters, to UpdateSessionSettingsRequirementsWorker_Factory, which adds the injected
 * dependencies.
 */
package nl.galsato.engieplus.data.smart_charging.settings.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateSessionSettingsRequirementsWorker_AssistedFactory_Impl implements UpdateSessionSettingsRequirementsWorker_AssistedFactory {
  private final UpdateSessionSettingsRequirementsWorker_Factory delegateFactory;

  UpdateSessionSettingsRequirementsWorker_AssistedFactory_Impl(
      UpdateSessionSettingsRequirementsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateSessionSettingsRequirementsWorker create(Context context, WorkerParameters parameters) {
    // The assisted values pass through untouched, and the delegate supplies the repository and use
    // cases from its providers.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UpdateSessionSettingsRequirementsWorker_AssistedFactory> create(
      UpdateSessionSettingsRequirementsWorker_Factory delegateFactory) {
    // Wraps one Impl instance in an InstanceFactory, so the returned provider hands back that same
    // object every time.
    return InstanceFactory.create(new UpdateSessionSettingsRequirementsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
