package nl.galsato.shared.persistance.entities

import org.joda.time.DateTime

/**
 * Period for one EAN; toModel copies it unchanged into PeriodDetails.
 */
data class PeriodDetailsEntity(
    val eanCode: String,
    val startDate: DateTime,
    val endDate: DateTime
)
