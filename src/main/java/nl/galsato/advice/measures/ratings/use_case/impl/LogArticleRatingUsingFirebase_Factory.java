/*
 * Builds LogArticleRatingUsingFirebase objects for a Dagger graph. get asks the stored
 * FirebaseAnalytics provider for a value on every call and hands it to newInstance, which runs the
 * constructor. create is a static shortcut that wraps a provider in a new factory.
 */
package nl.galsato.advice.measures.ratings.use_case.impl;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogArticleRatingUsingFirebase_Factory implements Factory<LogArticleRatingUsingFirebase> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public LogArticleRatingUsingFirebase_Factory(
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks analyticsProvider again, so whether callers share one analytics object depends
   * on how that provider is scoped, not on this factory.
   */
  @Override
  public LogArticleRatingUsingFirebase get() {
    return newInstance(analyticsProvider.get());
  }

  public static LogArticleRatingUsingFirebase_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new LogArticleRatingUsingFirebase_Factory(analyticsProvider);
  }

  public static LogArticleRatingUsingFirebase newInstance(FirebaseAnalytics analytics) {
    return new LogArticleRatingUsingFirebase(analytics);
  }
}
