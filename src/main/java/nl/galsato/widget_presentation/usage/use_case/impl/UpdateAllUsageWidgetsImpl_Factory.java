/*
 * Creates UpdateAllUsageWidgetsImpl from a Context, an AppWidgetManager and an UpdateUsageWidget
 * use case. get pulls all three from their providers in that order on each call and passes them to
 * newInstance. create only wraps the providers.
 */
package nl.galsato.widget_presentation.usage.use_case.impl;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.widget_presentation.usage.use_case.UpdateUsageWidget;

public final class UpdateAllUsageWidgetsImpl_Factory implements Factory<UpdateAllUsageWidgetsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppWidgetManager> appWidgetManagerProvider;

  /**
   * The updater is resolved at get time like the other two, not when this factory is made.
   */
  private final Provider<UpdateUsageWidget> updateUsageWidgetProvider;

  public UpdateAllUsageWidgetsImpl_Factory(Provider<Context> contextProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider,
      Provider<UpdateUsageWidget> updateUsageWidgetProvider) {
    this.contextProvider = contextProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
    this.updateUsageWidgetProvider = updateUsageWidgetProvider;
  }

  @Override
  public UpdateAllUsageWidgetsImpl get() {
    // Returns a new instance per call; nothing is cached here.
    return newInstance(contextProvider.get(), appWidgetManagerProvider.get(), updateUsageWidgetProvider.get());
  }

  public static UpdateAllUsageWidgetsImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppWidgetManager> appWidgetManagerProvider,
      Provider<UpdateUsageWidget> updateUsageWidgetProvider) {
    return new UpdateAllUsageWidgetsImpl_Factory(contextProvider, appWidgetManagerProvider, updateUsageWidgetProvider);
  }

  /**
   * The only constructor call, shared by get; arguments are context, manager, then updater.
   */
  public static UpdateAllUsageWidgetsImpl newInstance(Context context,
      AppWidgetManager appWidgetManager, UpdateUsageWidget updateUsageWidget) {
    return new UpdateAllUsageWidgetsImpl(context, appWidgetManager, updateUsageWidget);
  }
}
