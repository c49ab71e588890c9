/*
 * Declares the Dagger assisted factory that Hilt's worker factory uses to build
 * UpdateInvoiceWorker instances.
 */
package nl.galsato.transactions.data.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateInvoiceWorker_AssistedFactory extends WorkerAssistedFactory<UpdateInvoiceWorker> {
}
