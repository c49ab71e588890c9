/*
 * Contract for changing an account's bank account and payment method, with the outcome returned as
 * a Boolean.
 */
package nl.galsato.paymentmethod.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface UpdatePaymentInformation {
    suspend operator fun invoke(
        account: GALSATOAccount,
        bankAccount: String,
        paymentMethod: String,
    ): Boolean
}
