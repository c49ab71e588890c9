/*
 * Declares the assisted factory through which injection code creates InitialLoadWork workers for
 * WorkManager.
 */
package nl.galsato.shared.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface InitialLoadWork_AssistedFactory extends
    WorkerAssistedFactory<InitialLoadWork> {
}
