/*
 * Supplies LogAccountEventsImpl instances to Dagger, each built around the FirebaseAnalytics that
 * the held provider returns when get() runs. No instance is kept, so every call constructs a new
 * logger.
 */
package nl.galsato.login_domain.use_case.account.impl;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogAccountEventsImpl_Factory implements Factory<LogAccountEventsImpl> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public LogAccountEventsImpl_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LogAccountEventsImpl get() {
    // The analytics provider is asked again on each call, so its scoping decides whether instances
    // share one FirebaseAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static LogAccountEventsImpl_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new LogAccountEventsImpl_Factory(analyticsProvider);
  }

  /**
   * Lets callers with an analytics instance build the logger directly.
   */
  public static LogAccountEventsImpl newInstance(FirebaseAnalytics analytics) {
    return new LogAccountEventsImpl(analytics);
  }
}
