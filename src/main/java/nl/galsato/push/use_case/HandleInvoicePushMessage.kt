/*
 * Contract for acting on an invoice push message for one account.
 */
package nl.galsato.push.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface HandleInvoicePushMessage {
    operator fun invoke(account: GALSATOAccount, invoiceTypeId: String)
}
