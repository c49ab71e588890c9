/*
 * Creates ComposeLoadingWidget from an application Context and an AppWidgetManager. get resolves
 * both providers on each call, context first, and forwards them to newInstance, the only
 * constructor call here. create simply wraps the providers.
 */
package nl.galsato.widget_presentation.usage.use_case.impl;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeLoadingWidget_Factory implements Factory<ComposeLoadingWidget> {
  /**
   * Kept as providers so the values are read only when get runs.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AppWidgetManager> appWidgetManagerProvider;

  public ComposeLoadingWidget_Factory(Provider<Context> applicationContextProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
  }

  @Override
  public ComposeLoadingWidget get() {
    // Each get call returns a new ComposeLoadingWidget; nothing here caches it.
    return newInstance(applicationContextProvider.get(), appWidgetManagerProvider.get());
  }

  public static ComposeLoadingWidget_Factory create(Provider<Context> applicationContextProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider) {
    return new ComposeLoadingWidget_Factory(applicationContextProvider, appWidgetManagerProvider);
  }

  public static ComposeLoadingWidget newInstance(Context applicationContext,
      AppWidgetManager appWidgetManager) {
    return new ComposeLoadingWidget(applicationContext, appWidgetManager);
  }
}
