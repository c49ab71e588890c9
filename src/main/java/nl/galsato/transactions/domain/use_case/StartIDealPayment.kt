/*
 * Starts a payment for an invoice at a given bank and returns the details or a failure.
 */
package nl.galsato.transactions.domain.use_case

import nl.galsato.transactions.domain.model.IDealPaymentDetails

fun interface StartIDealPayment {
	suspend operator fun invoke(bankId: String, invoiceId: String): Result<IDealPaymentDetails>
}
