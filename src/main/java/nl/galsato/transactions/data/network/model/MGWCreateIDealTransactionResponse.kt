/*
 * Immutable reply to creating a transaction; as a data class it gets equals, hashCode and copy,
 * the amount is kept exactly as a BigDecimal and the status stays a raw Int.
 */
package nl.galsato.transactions.data.network.model

import java.math.BigDecimal
import org.joda.time.DateTime

data class MGWCreateIDealTransactionResponse(
  val acquirerId: String,
  val amount: BigDecimal,
  val currency: String,
  val description: String,
  val entranceCode: String,
  val transactionId: String,
  val issuerAuthenticationUrl: String,
  val issuerId: String,
  val purchaseId: String,
  val status: Int,
  val statusDateTimestamp: DateTime,
  val transactionCreateDateTimestamp: DateTime
)
