/*
 * Holds the current comparison mode as observable, process-wide state that starts at USAGE.
 */
package nl.galsato.compare

import androidx.lifecycle.MutableLiveData

object CompareModule {
    val mode: MutableLiveData<CompareMode> = MutableLiveData(CompareMode.USAGE)
}
