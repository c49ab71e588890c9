/*
 * Contract for the energy scan request view model: Compose state for the busy status and form
 * data, plus send.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.compose.runtime.MutableState

import nl.galsato.advice.homescan.IAnyAdviceViewModel
import nl.galsato.shared.network.models.Resource

interface IEnergyScanRequestViewModel: IAnyAdviceViewModel {
    val busy: MutableState<Resource>
    val formData: MutableState<EnergyScanForm>

    fun send()
}
