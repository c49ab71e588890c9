/*
 * Creates UpdateAllUsageWidgetsWorker objects by combining the runtime context and
 * WorkerParameters with an UpdateAllUsageWidgets use case taken from a Provider. get resolves the
 * dependency, then newInstance calls the constructor.
 */
package nl.galsato.widget_presentation.usage.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import nl.galsato.widget_presentation.usage.use_case.UpdateAllUsageWidgets;

public final class UpdateAllUsageWidgetsWorker_Factory {
  /**
   * The use case is held lazily and resolved only when a worker is built.
   */
  private final Provider<UpdateAllUsageWidgets> updateAllUsageWidgetsProvider;

  public UpdateAllUsageWidgetsWorker_Factory(
      Provider<UpdateAllUsageWidgets> updateAllUsageWidgetsProvider) {
    this.updateAllUsageWidgetsProvider = updateAllUsageWidgetsProvider;
  }

  public UpdateAllUsageWidgetsWorker get(Context appContext, WorkerParameters workerParams) {
    // The provider is queried on each get call. Whether each worker receives a fresh or a shared
    // UpdateAllUsageWidgets depends on that binding's scope.
    return newInstance(appContext, workerParams, updateAllUsageWidgetsProvider.get());
  }

  public static UpdateAllUsageWidgetsWorker_Factory create(
      Provider<UpdateAllUsageWidgets> updateAllUsageWidgetsProvider) {
    return new UpdateAllUsageWidgetsWorker_Factory(updateAllUsageWidgetsProvider);
  }

  public static UpdateAllUsageWidgetsWorker newInstance(Context appContext,
      WorkerParameters workerParams, UpdateAllUsageWidgets updateAllUsageWidgets) {
    // Argument order must match the worker constructor: context, parameters, then the use case.
    return new UpdateAllUsageWidgetsWorker(appContext, workerParams, updateAllUsageWidgets);
  }
}
