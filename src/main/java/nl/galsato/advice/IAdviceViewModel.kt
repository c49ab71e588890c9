/*
 * Adds the building metadata, the address image URL and the nullable isMkb flow to the shared
 * IAnyAdviceViewModel contract for advice screens.
 */
package nl.galsato.advice

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import nl.galsato.advice.homescan.IAnyAdviceViewModel
import nl.galsato.shared.persistance.entities.AddressMetaData

interface IAdviceViewModel: IAnyAdviceViewModel {
    val addressMetaData: LiveData<AddressMetaData?>
    val addressImageUrl: LiveData<String?>
    val isMkb: Flow<Boolean?>
}
