/*
 * Holds paid state, transaction status with its description, and whether payment is possible.
 */
package nl.galsato.shared.network.models

import nl.galsato.shared.persistance.entities.TransactionStatus

data class PaymentInfo(val isPaid: Boolean, val status: TransactionStatus, val statusDescription: String, val paymentPossible: Boolean)
