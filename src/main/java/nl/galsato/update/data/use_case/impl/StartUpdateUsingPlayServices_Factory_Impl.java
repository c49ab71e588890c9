/*
 * Adapts StartUpdateUsingPlayServices_Factory to the StartUpdateUsingPlayServices.Factory
 * interface, so other code can depend on that interface and supply only the launcher. The instance
 * create method forwards its argument to the delegate's get. The static create wraps one adapter
 * in an InstanceFactory, so its provider returns that same adapter object each time.
 */
package nl.galsato.update.data.use_case.impl;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StartUpdateUsingPlayServices_Factory_Impl implements StartUpdateUsingPlayServices.Factory {
  private final StartUpdateUsingPlayServices_Factory delegateFactory;

  StartUpdateUsingPlayServices_Factory_Impl(StartUpdateUsingPlayServices_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartUpdateUsingPlayServices create(
      ActivityResultLauncher<IntentSenderRequest> updateResultContinuation) {
    return delegateFactory.get(updateResultContinuation);
  }

  public static Provider<StartUpdateUsingPlayServices.Factory> create(
      StartUpdateUsingPlayServices_Factory delegateFactory) {
    return InstanceFactory.create(new StartUpdateUsingPlayServices_Factory_Impl(delegateFactory));
  }
}
