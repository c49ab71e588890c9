/*
 * Receives push tokens and push messages for the app and routes each message by its sender topic
 * and data fields. Salesforce Marketing Cloud messages are handed to the SFMC SDK. Usage messages
 * queue background work, and outage messages add or remove stored outages. Customer messages start
 * a data sync or the invoice use case. Every branch that needs an account uses
 * AccountModule.firstAccount and does nothing for that message when there is none.
 */
package nl.galsato.push

import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.outages_data.repository.RoomOutageRepository
import nl.galsato.push.use_case.HandleInvoicePushMessage
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.persistance.models.push.OutageMessage
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.sync.SyncHelper
import nl.galsato.widget_presentation.usage.work.UpdateAllUsageWidgetsWorker

@AndroidEntryPoint
class PushMessageService : Hilt_PushMessageService() {

    @Inject
    lateinit var handleInvoicePushMessage: HandleInvoicePushMessage

    /**
     * The topic registration is redone with the flag set to true, and only when an account exists,
     * before the new token is handed to the SFMC push manager.
     */
    override fun onNewToken(token: String) {
        // Update topic subscriptions for the new token
        AccountModule.firstAccount?.let {
            PushModule.registerTopics(applicationContext, it, true)
        }
        // Pass the new token to the SFMC SDK
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                it.pushMessageManager.setPushToken(token)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        when {
            // The branches are tested in order, so a Marketing Cloud push is never checked against
            // the app's own topics.
            PushMessageManager.isMarketingCloudPush(remoteMessage) -> {
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp { pmi ->
                        pmi.pushMessageManager.handleMessage(remoteMessage)
                    }
                }
            }
            PushModule.TOPIC_EAN.matches(remoteMessage.from!!) -> {
                AccountModule.firstAccount
                    ?.also { account ->
                        val ean = PushModule.TOPIC_EAN.replace(remoteMessage.from!!, "$1")
                        // Each of these data keys must be present, because the `!!` operators
                        // throw on a missing key.
                        val infoType = remoteMessage.data["infoType"]!!
                        val date = remoteMessage.data["date"]!!
                        val volumeUnit = remoteMessage.data["unit"]!!
                        val readings = remoteMessage.data["readings"]!!
                        val workManager = WorkManager.getInstance(applicationContext)
                        // The widget update is chained after PushMessageWorker, so usage widgets
                        // refresh only once that request has finished.
                        workManager.beginWith(PushMessageWorker.getOneTimeWorkRequest(account, ean, date, infoType, volumeUnit, readings))
                            .then(UpdateAllUsageWidgetsWorker.getOneTimeWorkRequest(account.asGALSATOAccount()))
                            .enqueue()
                    }
            }
            PushModule.TOPIC_OUTAGE.matches(remoteMessage.from!!) -> {
                when (remoteMessage.data["action"]) {
                    "add" -> {
                        val data = remoteMessage.data["data"]
                        val outage = MGW.getDefaultGson().fromJson(data, OutageMessage::class.java)
                        AccountModule.firstAccount?.let {
                            // When a user is known and the outage is not valid for that user's
                            // customerId, the non-local return leaves onMessageReceived and
                            // nothing is stored. With no account or no stored user, the outage is
                            // kept.
                            UserDataRepository.getUserBlocking(it)
                                ?.takeUnless { outage.validForCustomerId(it.customerId) }
                                ?.let {
                                    return
                                }
                        }
                        // Only outages aimed at "all" or "android" are stored. Any other os value
                        // is dropped without notice.
                        if (outage.os == "all" || outage.os == "android") {
                            CoroutineScope(Dispatchers.IO).launch {
                                // Insert
                                GlobalDatabase.instance.outages().upsert(listOf(outage))
                            }
                        }
                    }
                    "cancel" -> {
                        // A cancel message with no "id" is ignored.
                        remoteMessage.data["id"]?.also { outageUuid ->
                            CoroutineScope(Dispatchers.IO).launch {
                                // Remove
                                RoomOutageRepository.deleteOutage(outageUuid)
                            }
                        }
                    }
                }
            }
            // The type value selects the action. "customer_data" starts a background sync, and a
            // type such as "transaction/123" starts the invoice use case.
            PushModule.TOPIC_CUSTOMER.matches(remoteMessage.from ?: "") -> when (remoteMessage.data["action"]) {
                "refresh" -> {
                    if (remoteMessage.data["type"] == "customer_data") {
                        AccountModule.firstAccount?.let {
                            SyncHelper.runBackgroundSyncNow(applicationContext, it)
                        }
                    } else if (remoteMessage.data["type"]?.matches(TOPIC_TRANSACTION_REGEX) == true) {
                        AccountModule.firstAccount?.also { account ->
                            val galsatoAccount = account.asGALSATOAccount()
                            // The full type string, for example "transaction/123", is passed on
                            // rather than only the captured part.
                            handleInvoicePushMessage(galsatoAccount, remoteMessage.data["type"]!!)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * matches() needs the whole string to fit, so "transaction/" alone fails because ".+"
         * needs at least one character.
         */
        val TOPIC_TRANSACTION_REGEX = Regex("transaction/(.+)")
    }
}
