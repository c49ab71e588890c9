/*
 * ViewModel that exposes the Flow from IsGALSATOPlusEnabled for the UI to observe.
 */
package nl.galsato.engieplus.presentation

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled

class GALSATOPlusViewModel @Inject constructor(
    isGALSATOPlusEnabled: IsGALSATOPlusEnabled
) : ViewModel() {

    /**
     * The use case is invoked once, at construction, so every collector of this property gets the
     * same Flow instance.
     */
    val showGALSATOPlus: Flow<Boolean> = isGALSATOPlusEnabled()
}
