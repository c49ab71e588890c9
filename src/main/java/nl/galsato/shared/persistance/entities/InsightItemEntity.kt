/*
 * Immutable insight item holding its position, title, and flags for enabling, moving and customer
 * visibility.
 */
package nl.galsato.shared.persistance.entities

data class InsightItemEntity(
    val id: Int,
    val order: Int,
    val title: String,
    val optional: Boolean,
    val isEnabled: Boolean,
    val movable: Boolean,
    val visibleForCustomer: Boolean,
    val visibleForNonCustomer: Boolean
)
