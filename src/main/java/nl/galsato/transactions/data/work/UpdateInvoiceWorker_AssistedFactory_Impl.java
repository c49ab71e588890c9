/*
 * Implements the assisted factory by passing each context and parameter pair that WorkManager
 * supplies to UpdateInvoiceWorker_Factory. The static create wraps one instance in a Provider for
 * the Dagger graph.
 */
package nl.galsato.transactions.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateInvoiceWorker_AssistedFactory_Impl implements UpdateInvoiceWorker_AssistedFactory {
  private final UpdateInvoiceWorker_Factory delegateFactory;

  UpdateInvoiceWorker_AssistedFactory_Impl(UpdateInvoiceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateInvoiceWorker create(Context appContext, WorkerParameters workerParams) {
    // Both arguments pass straight through with nothing else injected, so each call builds a new
    // worker.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<UpdateInvoiceWorker_AssistedFactory> create(
      UpdateInvoiceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateInvoiceWorker_AssistedFactory_Impl(delegateFactory));
  }
}
