/*
 * Holds what the info screen renders. Every field defaults to null, so the fragment can show an
 * empty state before the view model emits.
 */
package nl.galsato.priceceiling_presentation.details

import nl.galsato.priceceiling_domain.model.PriceCeilingInfoText
import nl.galsato.shared.persistance.models.PriceCeilingConsumption

data class PriceCeilingInfoUiState(
    val isProspect: Boolean? = null,
    val priceCeilingInfoText: PriceCeilingInfoText? = null,
    val priceCeilingGasValues: List<Int>? = null,
    val priceCeilingElectricityValues: List<Int>? = null,
    val priceCeilingConsumption: List<PriceCeilingConsumption>? = null,
)
