/*
 * Handles the broadcasts behind the meter-reading reminder. After a boot or an app update it
 * re-arms alarms for every account of one account type. It also posts the reminder notification
 * and takes back what the user types or taps on it. The posted notification's buttons are
 * PendingIntents that loop back to this receiver. Each inline reply is stored in the default
 * SharedPreferences under its EXTRA_ key, and the notification is then reposted offering the next
 * reading. Postponing rewrites the account's next_manual_entry_date, asks NotificationHelper to
 * refresh alarms and cancels the notification; all of it shares the ID_REMINDER id and those
 * preference keys.
 */
package nl.galsato.meterstands.reminders

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager
import nl.galsato.R
import nl.galsato.meterstands.AddMeterstandsFragment
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.ui.SubActivity
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime

/**
 * Subscribe to future alarms and boot completed events so the periodic alarms are re-set.
 */
class ReminderBroadcastReceiver : BroadcastReceiver() {
    /**
     * Dispatches on the intent action and ignores any other action. Every branch except
     * boot/package-replaced reads the account extra with !!, so such an intent without that extra
     * throws NullPointerException.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val bootCompleted = Intent.ACTION_BOOT_COMPLETED == intent.action
        val packageReplaced = Intent.ACTION_MY_PACKAGE_REPLACED == intent.action
        // Both actions call refreshAlarms once for each account of the type below; with no such
        // account, nothing is refreshed.
        if (bootCompleted || packageReplaced) {
            LogUtils.log("Refreshing alarms due to " + intent.action)
            val am = AccountManager.get(context)
            val accounts = am.getAccountsByType("nl.galsato.engieapp.account")
            for (account in accounts) {
                NotificationHelper.refreshAlarms(context, account)
            }
        } else if (ACTION_NOTIFY_MANUAL_ENTRY_EARLY == intent.action) {
            // EARLY posts with morningNotification true and LATE with false; that flag picks the
            // postpone label and is carried into the reply intents, so replies repost with the
            // same label.
            val account = intent.getParcelableExtra<Account>("account")!!
            postNotification(context, account, true)
        } else if (ACTION_NOTIFY_MANUAL_ENTRY_LATE == intent.action) {
            val account = intent.getParcelableExtra<Account>("account")!!
            postNotification(context, account, false)
        } else if (ACTION_POSTPONE_MANUAL_ENTRY == intent.action) {
            val account = intent.getParcelableExtra<Account>("account")!!
            postponeNotification(context, account)
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // ID_REMINDER is the id postNotification posts under, so postponing removes the visible
            // reminder.
            nm.cancel(NotificationHelper.ID_REMINDER)
        } else if (ACTION_REMOTE_INPUT_GAS == intent.action) {
            // getResultsFromIntent returns null when the intent carries no reply; then nothing is
            // stored, but the notification is still reposted so it stays visible with its actions.
            val remoteInput = RemoteInput.getResultsFromIntent(intent)
            val account = intent.getParcelableExtra<Account>("account")!!
            if (remoteInput != null) {
                val gas = remoteInput.getCharSequence(EXTRA_GAS_INPUT)
                // The reply is stored under the same key used as the RemoteInput result key, and
                // postNotification tests that key with contains to choose the next field. apply
                // updates the in-memory preferences at once, so the repost on the next lines
                // already sees the value.
                sp.edit().putString(EXTRA_GAS_INPUT, gas.toString()).apply()
            }
            // The default of true is used only when the extra is absent; getRemoteInputIntent
            // always puts it.
            postNotification(context, account, intent.getBooleanExtra("morning", true))
        } else if (ACTION_REMOTE_INPUT_POWER_1 == intent.action) {
            val remoteInput = RemoteInput.getResultsFromIntent(intent)
            val account = intent.getParcelableExtra<Account>("account")!!
            if (remoteInput != null) {
                val power1 = remoteInput.getCharSequence(EXTRA_POWER1_INPUT)
                sp.edit().putString(EXTRA_POWER1_INPUT, power1.toString()).apply()
            }
            postNotification(context, account, intent.getBooleanExtra("morning", true))
        } else if (ACTION_REMOTE_INPUT_POWER_2 == intent.action) {
            val remoteInput = RemoteInput.getResultsFromIntent(intent)
            val account = intent.getParcelableExtra<Account>("account")!!
            if (remoteInput != null) {
                val power2 = remoteInput.getCharSequence(EXTRA_POWER2_INPUT)
                sp.edit().putString(EXTRA_POWER2_INPUT, power2.toString()).apply()
            }
            postNotification(context, account, intent.getBooleanExtra("morning", true))
        }
    }

    /**
     * Posts under ID_REMINDER, so each call replaces the reminder already shown. The reply buttons
     * form a chain: power 1 is always offered, power 2 only once a power-1 value is stored, and
     * gas only once power 2 is stored. Example: with only power 1 saved as 1234, the text ends in
     * " (1234)" and the buttons are postpone, power 1 and power 2.
     */
    private fun postNotification(context: Context, account: Account, morningNotification: Boolean) {
        val nm = NotificationManagerCompat.from(context)
        val builder = NotificationCompat.Action.Builder(
            R.drawable.ic_alarm_clock,
            if (morningNotification) "Herinner" +
                    " mij vanavond" else "Herinner mij morgen",
            getPostponeIntent(context, account)
        )
        val action = builder.build()
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        var message = "Geef je meterstanden door voor een goede voorspelling " +
                "van je verbruik."
        val actions = mutableListOf(getPower1Action(context, account, morningNotification))
        // Stored values are appended in parentheses in the order power 1, power 2, gas. The three
        // checks are independent, so a value is shown whenever its key exists, even if an earlier
        // one is missing.
        if (sp.contains(EXTRA_POWER1_INPUT)) {
            message += " (" + sp.getString(EXTRA_POWER1_INPUT, "") + ")"
            actions.add(getPower2Action(context, account, morningNotification))
        }
        if (sp.contains(EXTRA_POWER2_INPUT)) {
            message += " (" + sp.getString(EXTRA_POWER2_INPUT, "") + ")"
            actions.add(getGasAction(context, account, morningNotification))
        }
        if (sp.contains(EXTRA_GAS_INPUT)) {
            message += " (" + sp.getString(EXTRA_GAS_INPUT, "") + ")"
        }
        // Tapping the body opens the add-readings screen through getStartIntent, and auto-cancel
        // then removes the notification. The postpone action is added first, so it is always the
        // first button.
        val notificationBuilder = NotificationCompat.Builder(context, "reminders")
            .setContentTitle("Meterstanden herinnering")
            .setContentText(message)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(context.getString(R.string.app_name))
                    .bigText(message)
            )
            .setSmallIcon(R.drawable.ic_statbar)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_wear))
            .setColor(ResourcesCompat.getColor(context.resources, R.color.notification_tint, null))
            .setContentIntent(getStartIntent(context))
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .addAction(action)
        actions.forEach { notificationBuilder.addAction(it) }

        // Before Android 13 no permission is needed to post; from 13 on, posting needs it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            nm.notify(NotificationHelper.ID_REMINDER, notificationBuilder.build())
        }
    }

    /**
     * Each input action pairs a free-form RemoteInput, whose result key is the matching EXTRA_
     * constant, with a broadcast back to this receiver that carries the matching REMOTE_INPUT
     * action.
     */
    private fun getPower1Action(
        context: Context,
        account: Account,
        morningNotification: Boolean
    ): NotificationCompat.Action {
        val remoteInput = RemoteInput.Builder(EXTRA_POWER1_INPUT)
            .setLabel("Electriciteit 1 invoeren")
            .setAllowFreeFormInput(true)
            .build()
        return NotificationCompat.Action.Builder(
            R.drawable.ic_statbar,
            "Electriciteit 1 invoeren",
            getRemoteInputIntent(context, ACTION_REMOTE_INPUT_POWER_1, account, morningNotification)
        ).addRemoteInput(remoteInput).build()
    }

    private fun getPower2Action(
        context: Context,
        account: Account,
        morningNotification: Boolean
    ): NotificationCompat.Action {
        val remoteInput = RemoteInput.Builder(EXTRA_POWER2_INPUT)
            .setLabel("Electriciteit 2 invoeren")
            .setAllowFreeFormInput(true)
            .build()
        return NotificationCompat.Action.Builder(
            R.drawable.ic_statbar,
            "Electriciteit 2 invoeren",
            getRemoteInputIntent(context, ACTION_REMOTE_INPUT_POWER_2, account, morningNotification)
        ).addRemoteInput(remoteInput).build()
    }

    /**
     * Same shape as getPower1Action but for gas, which is the last field offered in the chain.
     */
    private fun getGasAction(
        context: Context,
        account: Account,
        morningNotification: Boolean
    ): NotificationCompat.Action {
        val remoteInput = RemoteInput.Builder(EXTRA_GAS_INPUT)
            .setLabel("Gas invoeren")
            .setAllowFreeFormInput(true)
            .build()
        return NotificationCompat.Action.Builder(
            R.drawable.ic_statbar,
            "Gas invoeren",
            getRemoteInputIntent(context, ACTION_REMOTE_INPUT_GAS, account, morningNotification)
        ).addRemoteInput(remoteInput).build()
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for the start screen; it is
     * immutable because nothing needs to fill it in.
     */
    private fun getStartIntent(context: Context): PendingIntent {
        return PendingIntent.getActivity(
            context,
            0,
            SubActivity.getStartIntent(context, AddMeterstandsFragment::class),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The action differs per field, so the three reply PendingIntents stay distinct even though
     * they share request code 0. FLAG_UPDATE_CURRENT overwrites their morning and account extras
     * with the latest values. FLAG_MUTABLE lets the system add the typed reply, which
     * RemoteInput.getResultsFromIntent then reads.
     */
    private fun getRemoteInputIntent(
        context: Context,
        action: String,
        account: Account,
        morningNotification: Boolean
    ): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            0,
            Intent(action, null, context, ReminderBroadcastReceiver::class.java)
                .putExtra("morning", morningNotification)
                .putExtra("account", account),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    private fun getPostponeIntent(context: Context, account: Account): PendingIntent {
        // FLAG_UPDATE_CURRENT replaces the account extra of a matching PendingIntent that
        // already exists. FLAG_ONE_SHOT lets it fire only once.
        return PendingIntent.getBroadcast(
            context,
            0,
            Intent(
                ACTION_POSTPONE_MANUAL_ENTRY,
                null,
                context,
                ReminderBroadcastReceiver::class.java
            )
                .putExtra("account", account),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )
    }

    /**
     * Moves the account's next_manual_entry_date, stored as a string of epoch milliseconds, in the
     * default time zone. Before noon it moves to 20:00 the same day; otherwise it moves to 08:00
     * the next day, keeping minutes and seconds. Example: 09:30 becomes 20:30 that day, and 14:15
     * becomes 08:15 the day after. A null or empty value changes nothing and skips the alarm
     * refresh; a non-numeric one makes toLong throw.
     */
    private fun postponeNotification(context: Context, account: Account) {
        val nextManualEntryDateString = AccountPreferences.getString(
            account,
            "next_manual_entry_date", null
        )
        if (!TextUtils.isEmpty(nextManualEntryDateString)) {
            val nextManualEntryDate = nextManualEntryDateString!!.toLong()
            val nextManualEntryImportantDate = DateTime(nextManualEntryDate)
            val nextDateTime: DateTime
            if (nextManualEntryImportantDate.hourOfDay < 12) {
                val morning = nextManualEntryImportantDate.withHourOfDay(20)
                nextDateTime = morning
            } else {
                val nicerHourOfDay = nextManualEntryImportantDate.plusDays(1).withHourOfDay(8)
                nextDateTime = nicerHourOfDay
            }
            // The new date is written before refreshAlarms runs for the account.
            AccountPreferences.putString(
                account,
                "next_manual_entry_date", nextDateTime.millis.toString()
            )
            NotificationHelper.refreshAlarms(context, account)
        }
    }

    /**
     * The action strings route alarm and notification broadcasts to branches of onReceive. The
     * EXTRA_ keys serve both as RemoteInput result keys and as shared-preference keys for the
     * stored readings.
     */
    companion object {
        const val ACTION_NOTIFY_MANUAL_ENTRY_EARLY = "nl.galsato.engieapp.intent.action.manual_entry.EARLY"
        const val ACTION_NOTIFY_MANUAL_ENTRY_LATE = "nl.galsato.engieapp.intent.action.manual_entry.LATE"
        const val ACTION_POSTPONE_MANUAL_ENTRY = "nl.galsato.engieapp.intent.action.manual_entry.POSTPONE"
        const val ACTION_REMOTE_INPUT_GAS = "nl.galsato.engieapp.intent.action.remote_input.GAS"
        const val ACTION_REMOTE_INPUT_POWER_1 = "nl.galsato.engieapp.intent.action.remote_input.POWER_1"
        const val ACTION_REMOTE_INPUT_POWER_2 = "nl.galsato.engieapp.intent.action.remote_input.POWER_2"

        const val EXTRA_GAS_INPUT = "extra_gas_input"
        const val EXTRA_POWER1_INPUT = "extra_power1_input"
        const val EXTRA_POWER2_INPUT = "extra_power2_input"
    }
}
