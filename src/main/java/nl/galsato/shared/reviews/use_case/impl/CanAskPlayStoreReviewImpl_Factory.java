/*
 * Creates CanAskPlayStoreReviewImpl objects by reading a Context from the injected provider on
 * each get() and passing it through newInstance to the constructor. No instance is kept, so every
 * get() returns a new object.
 */
package nl.galsato.shared.reviews.use_case.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanAskPlayStoreReviewImpl_Factory implements Factory<CanAskPlayStoreReviewImpl> {
  private final Provider<Context> contextProvider;

  public CanAskPlayStoreReviewImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CanAskPlayStoreReviewImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CanAskPlayStoreReviewImpl_Factory create(Provider<Context> contextProvider) {
    return new CanAskPlayStoreReviewImpl_Factory(contextProvider);
  }

  public static CanAskPlayStoreReviewImpl newInstance(Context context) {
    return new CanAskPlayStoreReviewImpl(context);
  }
}
