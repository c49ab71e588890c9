@file:JvmName("PeriodDetailsEntityKt")

package nl.galsato.shared.persistance.entities

import nl.galsato.shared.network.models.PeriodDetails

/**
 * Field-for-field copy; the immutable Joda DateTime values are shared, not cloned.
 */
fun PeriodDetailsEntity.toModel(): PeriodDetails {
    return PeriodDetails(
        eanCode = eanCode,
        startDate = startDate,
        endDate = endDate
    )
}
