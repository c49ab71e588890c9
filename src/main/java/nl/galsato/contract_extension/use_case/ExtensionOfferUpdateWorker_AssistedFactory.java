/*
 * Declares the assisted factory that builds ExtensionOfferUpdateWorker from a runtime Context and
 * WorkerParameters.
 */
package nl.galsato.contract_extension.use_case;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ExtensionOfferUpdateWorker_AssistedFactory extends WorkerAssistedFactory<ExtensionOfferUpdateWorker> {
}
