/*
 * Implements InitialLoadWork_AssistedFactory by handing the runtime Context and WorkerParameters
 * to an InitialLoadWork_Factory, which supplies the injected use cases.
 */
package nl.galsato.shared.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InitialLoadWork_AssistedFactory_Impl implements InitialLoadWork_AssistedFactory {
  private final InitialLoadWork_Factory delegateFactory;

  InitialLoadWork_AssistedFactory_Impl(InitialLoadWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InitialLoadWork create(Context context, WorkerParameters parameters) {
    // Context and parameters come from the caller when the work runs; only the remaining
    // dependencies are resolved through the delegate's providers.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<InitialLoadWork_AssistedFactory> create(
      InitialLoadWork_Factory delegateFactory) {
    return InstanceFactory.create(new InitialLoadWork_AssistedFactory_Impl(delegateFactory));
  }
}
