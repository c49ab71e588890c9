/*
 * Holds what the insight overview shows for the price ceiling, and every field defaults to hidden
 * or null.
 */
package nl.galsato.priceceiling_presentation.insight_overview

import nl.galsato.priceceiling_domain.model.PriceCeilingValue
import nl.galsato.shared.persistance.models.PriceCeilingConsumption
import org.joda.time.DateTime

data class InsightPriceCeilingUiState(
    val visible: Boolean = false,
    val priceCeilingConsumption: PriceCeilingConsumption? = null,
    val priceCeilingValue: PriceCeilingValue? = null,
    val lastSmartReadingDate: DateTime? = null,
)
