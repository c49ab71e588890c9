/*
 * Decides which stored outage message a screen shows and tracks when each message was last shown.
 * The last-shown time is kept in that account's preferences when an account is given, and in the
 * default preferences otherwise. markMessageShown writes that time, messageShouldShow reads it to
 * hold a message back, and deleteMessage clears it before removing the database row.
 */
package nl.galsato.shared.outage

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context

import androidx.lifecycle.map
import androidx.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import nl.galsato.shared.AbstractApp
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.AccountPreferences

import org.joda.time.DateTime
import org.joda.time.Minutes

object OutageRepository {
    
    fun scheduleOutagesUpdate(context: Context, customerId: String? = null) {
        // KEEP leaves a pending or running update for the same customer in place instead of
        // queuing a second one.
        WorkManager.getInstance(context).enqueueUniqueWork(UpdateOutagesWorker.getUniqueWorkName(customerId), ExistingWorkPolicy.KEEP, UpdateOutagesWorker.getOneTimeWorkRequest(customerId))
    }
    
    fun getOutageMessageLiveData(screen: String, address: AddressWithMeteringPoints? = null, account: Account? = null) =
        GlobalDatabase.instance.outages().getMessagesLiveData(screen).map { messages ->
            if(address != null)
                // With an address, a message must match it and the given account's shown time
                // decides. Without an address, the active account's time decides.
                messages.firstOrNull { it.validForAddress(address) && messageShouldShow(it.id, account) }
            else
                messages.firstOrNull { messageShouldShow(it.id, AccountModule.activeAccount.value?.data) }
        }
    
    fun getOutageMessageLiveDataV5(screen: String, address: AddressWithMeteringPoints?) =
        GlobalDatabase.instance.outages().getMessagesLiveData(screen).map { messages ->
            messages.firstOrNull { address == null || it.validForAddress(address) }
        }
    
    // A message is shown again once at least 15 minutes have passed since it was last marked as shown
    internal fun messageShouldShow(messageId: String, account: Account? = null): Boolean {
        val lastSeenString = getPreferences(account).getString(
            "outage~$messageId",
            null
        )
        val lastSeenAt = if(lastSeenString != null)
            DateTime.parse(lastSeenString)
        else
            null
        // A message never seen is treated as seen 15 minutes ago, so it passes. A message seen 10
        // minutes ago gives 10 and is held back.
        val minutesDiff = Minutes.minutesBetween(lastSeenAt ?: DateTime.now().minusMinutes(15),DateTime.now()).minutes
        
        return minutesDiff >= 15
    }
    
    fun markMessageShown(account: Account?, messageId: String) {
        // The time is written as a formatted string that messageShouldShow parses back.
        getPreferences(account).edit().putString("outage~$messageId", DateTime.now().toString(C.atomDateTime)).apply()
    }
    
    private fun getPreferences(account: Account? = null) =
        if(account != null)
            AccountPreferences.getPreferences(account)
        else
            PreferenceManager.getDefaultSharedPreferences(AbstractApp.instance)
    
    fun deleteMessage(context: Context, messageId: String) {
        // Each account may hold its own timestamp, so every one of them is cleared, as are the
        // default preferences.
        AccountManager.get(context).getAccountsByType("nl.galsato.engieapp.account").forEach {
            OutageRepository.getPreferences(it).edit().remove("outage~$messageId").apply()
        }
        OutageRepository.getPreferences().edit().remove("outage~$messageId").apply()
        
        GlobalDatabase.instance.outages().deleteById(messageId)
    }
}
