/*
 * Stores an EAN code's start and end dates. toModel copies all three fields unchanged into the
 * network PeriodDetails model.
 */
package nl.galsato.shared.persistance.entities

import org.joda.time.DateTime
import nl.galsato.shared.network.models.PeriodDetails

data class PeriodDetailsEntity(
    val eanCode: String,
    val startDate: DateTime,
    val endDate: DateTime
)

fun PeriodDetailsEntity.toModel(): PeriodDetails {
    return PeriodDetails(
        eanCode = eanCode,
        startDate = startDate,
        endDate = endDate
    )
}
