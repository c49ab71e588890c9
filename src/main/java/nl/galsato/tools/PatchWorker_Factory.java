/*
 * Constructs PatchWorker from only the runtime Context and WorkerParameters. The worker takes no
 * injected dependencies, so this factory holds no state and get just delegates to newInstance.
 */
package nl.galsato.tools;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatchWorker_Factory {
  public PatchWorker_Factory() {
  }

  public PatchWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams);
  }

  public static PatchWorker_Factory create() {
    return new PatchWorker_Factory();
  }

  public static PatchWorker newInstance(Context context, WorkerParameters workerParams) {
    return new PatchWorker(context, workerParams);
  }
}
