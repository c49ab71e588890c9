/*
 * Constructs UpdateInvoiceWorker from only a context and worker parameters. The instance get hands
 * off to the static newInstance, so both routes call the constructor with no other dependencies.
 */
package nl.galsato.transactions.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class UpdateInvoiceWorker_Factory {
  public UpdateInvoiceWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams);
  }

  public static UpdateInvoiceWorker_Factory create() {
    return new UpdateInvoiceWorker_Factory();
  }

  public static UpdateInvoiceWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new UpdateInvoiceWorker(appContext, workerParams);
  }
}
