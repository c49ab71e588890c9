/*
 * Domain model of one insight item, with its display order, title and editing and visibility
 * flags.
 */
package nl.galsato.insight_domain.model

data class InsightItem(
    val id: Int,
    val order: Int,
    val title: String,
    val optional: Boolean,
    val isEnabled: Boolean,
    val movable: Boolean,
    val visibleForCustomer: Boolean,
    val visibleForNonCustomer: Boolean,
)
