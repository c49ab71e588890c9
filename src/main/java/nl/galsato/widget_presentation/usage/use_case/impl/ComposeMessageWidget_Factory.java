/*
 * Creates ComposeMessageWidget from an application Context and an AppWidgetManager. get resolves
 * both providers on each call, context first, and forwards them to newInstance, the only
 * constructor call here. create simply wraps the providers.
 */
package nl.galsato.widget_presentation.usage.use_case.impl;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeMessageWidget_Factory implements Factory<ComposeMessageWidget> {
  /**
   * Kept as providers so the values are read only when get runs.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AppWidgetManager> appWidgetManagerProvider;

  public ComposeMessageWidget_Factory(Provider<Context> applicationContextProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
  }

  @Override
  public ComposeMessageWidget get() {
    // Each get call returns a new ComposeMessageWidget; nothing here caches it.
    return newInstance(applicationContextProvider.get(), appWidgetManagerProvider.get());
  }

  public static ComposeMessageWidget_Factory create(Provider<Context> applicationContextProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider) {
    return new ComposeMessageWidget_Factory(applicationContextProvider, appWidgetManagerProvider);
  }

  public static ComposeMessageWidget newInstance(Context applicationContext,
      AppWidgetManager appWidgetManager) {
    return new ComposeMessageWidget(applicationContext, appWidgetManager);
  }
}
