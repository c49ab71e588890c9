/*
 * Turns an invoice push message into background work: the invoice id is pulled from the type id
 * with the topic regex, then handed with the account, as an Android account, to
 * UpdateInvoiceWorker for scheduling.
 */
package nl.galsato.push.use_case.impl

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.push.PushMessageService
import nl.galsato.push.use_case.HandleInvoicePushMessage
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.transactions.data.work.UpdateInvoiceWorker

class HandleInvoicePushMessageImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : HandleInvoicePushMessage {

    override operator fun invoke(account: GALSATOAccount, invoiceTypeId: String) {
        val invoiceId = try {
            // The first capture group is the id; when nothing matches, the !! throws and the id
            // falls back to empty.
            PushMessageService.TOPIC_TRANSACTION_REGEX.find(invoiceTypeId)!!.groupValues[1]
        } catch (exception: Exception) {
            ""
        }

        UpdateInvoiceWorker.scheduleWork(context, account.asAndroidAccount(), invoiceId)
    }
}
