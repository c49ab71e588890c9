/*
 * Creates ComposeSuccessWidget from an application Context and an AppWidgetManager. get resolves
 * both providers on each call, context first, and forwards them to newInstance, the only
 * constructor call here. create simply wraps the providers.
 */
package nl.galsato.widget_presentation.usage.use_case.impl;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeSuccessWidget_Factory implements Factory<ComposeSuccessWidget> {
  /**
   * Kept as providers so the values are read only when get runs.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AppWidgetManager> appWidgetManagerProvider;

  public ComposeSuccessWidget_Factory(Provider<Context> applicationContextProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
  }

  @Override
  public ComposeSuccessWidget get() {
    // Each get call returns a new ComposeSuccessWidget; nothing here caches it.
    return newInstance(applicationContextProvider.get(), appWidgetManagerProvider.get());
  }

  public static ComposeSuccessWidget_Factory create(Provider<Context> applicationContextProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider) {
    return new ComposeSuccessWidget_Factory(applicationContextProvider, appWidgetManagerProvider);
  }

  public static ComposeSuccessWidget newInstance(Context applicationContext,
      AppWidgetManager appWidgetManager) {
    return new ComposeSuccessWidget(applicationContext, appWidgetManager);
  }
}
