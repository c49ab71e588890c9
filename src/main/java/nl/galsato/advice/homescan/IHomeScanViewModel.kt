/*
 * Extends the shared advice contract with a prospect flag for home-scan screens.
 */
package nl.galsato.advice.homescan

import androidx.lifecycle.LiveData

interface IHomeScanViewModel : IAnyAdviceViewModel {
    val isProspect: LiveData<Boolean>

}
