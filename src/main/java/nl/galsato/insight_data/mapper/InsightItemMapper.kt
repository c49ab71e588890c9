/*
 * Converts insight items between the stored entity and the domain model. Both directions copy the
 * same eight fields one to one, so a round trip gives back equal field values.
 */
package nl.galsato.insight_data.mapper

import nl.galsato.insight_domain.model.InsightItem
import nl.galsato.shared.persistance.entities.InsightItemEntity

/**
 * Used when reading from the data source, and no field is renamed or given a default.
 */
fun InsightItemEntity.toInsightItem(): InsightItem = with(this) {
    InsightItem(
        id = id,
        order = order,
        title = title,
        optional = optional,
        isEnabled = isEnabled,
        movable = movable,
        visibleForCustomer = visibleForCustomer,
        visibleForNonCustomer = visibleForNonCustomer
    )
}

/**
 * Used before writing back, so any new order or enabled state must already be set on the domain
 * item.
 */
fun InsightItem.toInsightItemEntity(): InsightItemEntity = with(this) {
    InsightItemEntity(
        id = id,
        order = order,
        title = title,
        optional = optional,
        isEnabled = isEnabled,
        movable = movable,
        visibleForCustomer = visibleForCustomer,
        visibleForNonCustomer = visibleForNonCustomer
    )
}
