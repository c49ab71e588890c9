/*
 * Creates UsageWidgetUpdateWorker objects from the runtime context and WorkerParameters plus an
 * UpdateUsageWidget use case from a Provider. get resolves the dependency first, then newInstance
 * invokes the constructor.
 */
package nl.galsato.widget_presentation.usage.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.widget_presentation.usage.use_case.UpdateUsageWidget;

public final class UsageWidgetUpdateWorker_Factory {
  /**
   * The use case is resolved lazily, once per worker built.
   */
  private final Provider<UpdateUsageWidget> updateUsageWidgetProvider;

  public UsageWidgetUpdateWorker_Factory(Provider<UpdateUsageWidget> updateUsageWidgetProvider) {
    this.updateUsageWidgetProvider = updateUsageWidgetProvider;
  }

  public UsageWidgetUpdateWorker get(Context appContext, WorkerParameters workerParams) {
    // Each call asks the provider again. Whether workers share one UpdateUsageWidget depends on
    // that binding's scope.
    return newInstance(appContext, workerParams, updateUsageWidgetProvider.get());
  }

  public static UsageWidgetUpdateWorker_Factory create(
      Provider<UpdateUsageWidget> updateUsageWidgetProvider) {
    return new UsageWidgetUpdateWorker_Factory(updateUsageWidgetProvider);
  }

  public static UsageWidgetUpdateWorker newInstance(Context appContext,
      WorkerParameters workerParams, UpdateUsageWidget updateUsageWidget) {
    return new UsageWidgetUpdateWorker(appContext, workerParams, updateUsageWidget);
  }
}
