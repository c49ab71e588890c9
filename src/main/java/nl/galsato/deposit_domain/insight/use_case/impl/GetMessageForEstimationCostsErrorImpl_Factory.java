/*
 * Supplies GetMessageForEstimationCostsErrorImpl to Dagger from an Android Context provider. get()
 * resolves the context at call time and constructs a new instance through newInstance.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageForEstimationCostsErrorImpl_Factory implements Factory<GetMessageForEstimationCostsErrorImpl> {
  private final Provider<Context> contextProvider;

  public GetMessageForEstimationCostsErrorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetMessageForEstimationCostsErrorImpl get() {
    // The Context is fetched on each call, so the instance receives whatever the bound provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static GetMessageForEstimationCostsErrorImpl_Factory create(
      Provider<Context> contextProvider) {
    return new GetMessageForEstimationCostsErrorImpl_Factory(contextProvider);
  }

  public static GetMessageForEstimationCostsErrorImpl newInstance(Context context) {
    return new GetMessageForEstimationCostsErrorImpl(context);
  }
}
