package nl.galsato.meterstands.reminders

import android.accounts.Account
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.AccountPreferences
import org.joda.time.DateTime

/**
 * Handles reminders for taking meter readings.
 */
object NotificationHelper {

    const val ID_REMINDER = 1

    const val KEY_NEXT_REMINDER_DATE = "next_manual_entry_date"

    /**
     * The name of a bolean preference for this account that denotes if users want to receive reminders for manual meter
     * readings. If this setting is missing, we assume the reminders are enabled.
     */
    const val KEY_REMINDERS_ENABLED = "manual_entry_reminders_enabled"


    /**
     * Schedules the next alarm (one month from now), at 8:00 AM local time.
     *
     *@param context
     *      the execution context, e.g. Application
     *@param account
     *      the account to schedule an alarm for
     */
    fun scheduleNextAlarm(
        context: Context,
        account: Account) {

        // Add one month to the current time to get the timestamp for the next reminder. Make sure the
        // time is set to 8:00 AM local time.
        val reminderTime = DateTime.now().plusMonths(1).withTime(8, 0, 0, 0)
        // plusMonths clamps to the month's last valid day, so 31 January 10:15 becomes 28 February
        // 08:00 (or 29th in a leap year).
        val nextReminderDateEpochMills = reminderTime.millis
        // Stored as epoch milliseconds in decimal text; refreshAlarms and
        // cancelNotificationsAndAlarms parse it back with toLong.
        AccountPreferences.putString(account, KEY_NEXT_REMINDER_DATE, nextReminderDateEpochMills.toString())

        // Schedule an alerm for the new timestamp
        refreshAlarms(context, account)
    }


    /**
     * Sets or refreshes an alarm to remind the user when it is time for a new self-reading on his conventional E and/or
     * G meter.
     *
     * @param context
     *      the execution context, e.g. Application
     * @param account
     *      the account to refresh an alarm for
     */
    fun refreshAlarms(context: Context, account: Account) {
        val needsReminder = AccountPreferences.getString(account, KEY_NEXT_REMINDER_DATE, null)
        val remindersEnabled = AccountPreferences.getBoolean(account, KEY_REMINDERS_ENABLED, true)
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Do the database query on a separate thread to allow the caller to call us from the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // Get connections having a conventional meter for this account
            val dao = AbstractAccountDatabase.getInstance(context.applicationContext, account).meteringPoints()
            val connections = dao.getConventionalMeterEANs()

            // With no stored date or no conventional meter, nothing is set or cancelled and any
            // earlier alarm stays as it was.
            if (!TextUtils.isEmpty(needsReminder) && connections.isNotEmpty()) {
                val reminderMillis = needsReminder!!.toLong()

                if (remindersEnabled) {
                    // The user needs a reminder for this account. Schedule the alarm.
                    alarmMgr.set(AlarmManager.RTC, reminderMillis, getPendingNotifyIntent(context, account, reminderMillis))
                } else {
                    // The user needs a reminder for this account, but has disabled notifications. Remove the alarm.
                    alarmMgr.cancel(getPendingNotifyIntent(context, account, reminderMillis))
                }
            }
        }
    }


    /**
     * Used for both setting and cancelling, so both must pass the same millis to get the same
     * action and match the pending alarm.
     */
    private fun getPendingNotifyIntent(context: Context, account: Account, reminderTime: Long): PendingIntent {
        val nextReminderDate = DateTime(reminderTime)

        // To replace existing alarm, use same PendingIntent id
        val pendingIntentActionChain = if (nextReminderDate.hourOfDay < 12) {
            "nl.galsato.engieapp.intent.action.manual_entry.EARLY"
        } else {
            "nl.galsato.engieapp.intent.action.manual_entry.LATE"
        }

        // On Android 8.0 and later, an intent must have an explicit component to receive it. If we don't specify a
        // component name here, intent will be silently dropped.
        val intent = Intent(pendingIntentActionChain, null, context, ReminderBroadcastReceiver::class.java)
            .putExtra("account", account)

        // Use 'FLAG_UPDATE_CURRENT' here: we want to update our reminder when it is changed.
        return PendingIntent.getBroadcast(context, account.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }


    /**
     * The notification goes at once, the alarm later on the IO thread; the stored date is kept, so
     * refreshAlarms can schedule it again.
     */
    fun cancelNotificationsAndAlarms(context: Context, account: Account) {
        // Cancel the notification for this account, if any
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(ID_REMINDER)

        // Cancel the alarms for this account
        val needsReminder = AccountPreferences.getString(account, KEY_NEXT_REMINDER_DATE, null)

        // Do the database query on a separate thread to allow the caller to call us from the main thread
        CoroutineScope(Dispatchers.IO).launch {
            val dao = AbstractAccountDatabase.getInstance(context.applicationContext, account).meteringPoints()
            val connections = dao.getConventionalMeterEANs()

            // Same guard as refreshAlarms, so a cancel only follows the conditions under which an
            // alarm could have been set.
            if (!TextUtils.isEmpty(needsReminder) && connections.isNotEmpty()) {
                val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmMgr.cancel(getPendingNotifyIntent(context, account, needsReminder!!.toLong()))
            }
        }

    }
}
