/*
 * Builds DummyWorker instances directly from a context and WorkerParameters. It holds no state, so
 * get, create and newInstance need no setup order.
 */
package nl.galsato.widget_presentation.usage.work;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class DummyWorker_Factory {
  public DummyWorker_Factory() {
  }

  public DummyWorker get(Context appContext, WorkerParameters workerParams) {
    // The worker has no injected dependencies, so nothing is resolved here beyond the two
    // arguments.
    return newInstance(appContext, workerParams);
  }

  public static DummyWorker_Factory create() {
    return new DummyWorker_Factory();
  }

  public static DummyWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new DummyWorker(appContext, workerParams);
  }
}
