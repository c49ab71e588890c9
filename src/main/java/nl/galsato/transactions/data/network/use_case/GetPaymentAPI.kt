/*
 * Contract for obtaining a PaymentAPI client through a suspending call.
 */
package nl.galsato.transactions.data.network.use_case

import nl.galsato.transactions.data.network.PaymentAPI

interface GetPaymentAPI {
    suspend operator fun invoke(): PaymentAPI
}
