/*
 * Lists the lifecycle states of a Transaction; OPEN is its default.
 */
package nl.galsato.shared.persistance.entities

enum class TransactionStatus {
    OPEN,
    PAID,
    REFUNDED,
    REFUND_PENDING,
    PENDING
}
