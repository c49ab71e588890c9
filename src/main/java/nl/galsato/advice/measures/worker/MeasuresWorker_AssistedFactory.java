/*
 * Declares the assisted factory type that turns a runtime Context and WorkerParameters into a
 * MeasuresWorker.
 */
package nl.galsato.advice.measures.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MeasuresWorker_AssistedFactory extends WorkerAssistedFactory<MeasuresWorker> {}
