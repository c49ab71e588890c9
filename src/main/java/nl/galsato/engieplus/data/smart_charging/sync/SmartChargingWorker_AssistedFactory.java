package nl.galsato.engieplus.data.smart_charging.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * A Hilt Assisted factory for SmartChargingWorker.
 */
@AssistedFactory
public interface SmartChargingWorker_AssistedFactory extends WorkerAssistedFactory<SmartChargingWorker> {
}
