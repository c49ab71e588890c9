/*
 * Implements the assisted worker factory by forwarding the Context and WorkerParameters supplied
 * at run time to CopyConditionsWorker_Factory, which adds the injected dependency. The static
 * create() wraps one instance in an InstanceFactory, so Dagger can inject that instance as a
 * Provider.
 */
package nl.galsato.engieplus.data.smart_charging.conditions;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CopyConditionsWorker_AssistedFactory_Impl implements CopyConditionsWorker_AssistedFactory {
  private final CopyConditionsWorker_Factory delegateFactory;

  CopyConditionsWorker_AssistedFactory_Impl(CopyConditionsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CopyConditionsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<CopyConditionsWorker_AssistedFactory> create(
      CopyConditionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CopyConditionsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
