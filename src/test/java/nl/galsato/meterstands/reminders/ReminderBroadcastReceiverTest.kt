/*
 * Drives ReminderBroadcastReceiver by calling onReceive directly with hand-built intents under
 * Robolectric. It then checks what the shadow NotificationManager holds under notification id 1,
 * or what AccountPreferences stores for the account. Every intent passes through receive, so each
 * one carries the same account extra. The two reply tests post the reminder first and then deliver
 * a remote-input intent, because the reading can only be seen appended to a notification that
 * already exists. The POST_NOTIFICATIONS permission is granted or denied per test through the
 * shadow application, and the last test shows that nothing is posted without it.
 */
package nl.galsato.meterstands.reminders

import android.Manifest
import android.accounts.Account
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.test.core.app.ApplicationProvider
import nl.galsato.AppTestServer
import nl.galsato.shared.repositories.AccountPreferences
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The meter-reading reminder: the alarm posts the notification, a typed reading shows in it, postponing removes it. */
@RunWith(RobolectricTestRunner::class)
class ReminderBroadcastReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The one account put on every intent, and the account whose preferences the postpone test
     * reads back.
     */
    private val account = Account("K1000001", "nl.galsato.engieapp.account")
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * A new receiver is built on each call, so nothing carries over between calls except posted
     * notifications and stored preferences. The extras block runs after the account is added, so a
     * test can lay remote-input results or flags on top of it.
     */
    private fun receive(action: String, extras: Intent.() -> Unit = {}) =
        ReminderBroadcastReceiver().onReceive(app, Intent(action).putExtra("account", account).apply(extras))

    /**
     * Returns null when nothing is posted under id 1, so the `!!` below fails loudly if the
     * reminder is missing.
     */
    private fun shownText(): String? = shadowOf(manager).getNotification(1)
        ?.extras?.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString()

    @Test
    fun alarmPostsTheReminderAndARemoteReadingIsShownInIt() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The early alarm must post id 1 before any reply intent can change its text.
        receive(ReminderBroadcastReceiver.ACTION_NOTIFY_MANUAL_ENTRY_EARLY)
        assertEquals("Geef je meterstanden door voor een goede voorspelling van je verbruik.", shownText())
        assertEquals("Herinner mij vanavond", shadowOf(manager).getNotification(1).actions[0].title)

        // Simulates an inline reply by storing results under EXTRA_POWER1_INPUT, the same key the
        // receiver reads the typed reading from.
        receive(ReminderBroadcastReceiver.ACTION_REMOTE_INPUT_POWER_1) {
            RemoteInput.addResultsToIntent(
                arrayOf(RemoteInput.Builder(ReminderBroadcastReceiver.EXTRA_POWER1_INPUT).build()), this,
                Bundle().apply { putCharSequence(ReminderBroadcastReceiver.EXTRA_POWER1_INPUT, "1234") })
            // With morning set to false, the re-posted reminder's first action is expected to read
            // "Herinner mij morgen" instead of "Herinner mij vanavond".
            putExtra("morning", false)
        }
        // The reading is appended to the original text in parentheses: "…verbruik." followed by "
        // (1234)".
        assertTrue(shownText()!!.endsWith("verbruik. (1234)"))
        assertEquals("Herinner mij morgen", shadowOf(manager).getNotification(1).actions[0].title)
    }

    @Test
    fun aReadingTypedIntoTheReminderReachesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive(ReminderBroadcastReceiver.ACTION_NOTIFY_MANUAL_ENTRY_EARLY)
        // Index 1 is the input action; index 0 is the postpone action checked in the first test.
        val power1 = shadowOf(manager).getNotification(1).actions[1]
        assertEquals("Electriciteit 1 invoeren", power1.title)

        val reply = Intent()
        // Uses the platform RemoteInput, because Notification.Action.remoteInputs yields platform
        // objects and not androidx ones.
        android.app.RemoteInput.addResultsToIntent(power1.remoteInputs, reply,
            Bundle().apply { putCharSequence(ReminderBroadcastReceiver.EXTRA_POWER1_INPUT, "1234") })
        // The reply is merged into the action's PendingIntent as fill-in. Robolectric records the
        // resulting broadcast, and the test hands the last recorded intent to a fresh receiver
        // itself.
        power1.actionIntent.send(app, 0, reply)
        ReminderBroadcastReceiver().onReceive(app, shadowOf(app).broadcastIntents.last())
        assertTrue(shownText()!!.endsWith("verbruik. (1234)"))
    }

    @Test
    fun postponingMovesTheDateOfTheRemindersOwnAccount() {
        AppTestServer.createProviders()
        // The date is stored as epoch milliseconds in text form; here it is 09:30 on the chosen
        // day.
        AccountPreferences.putString(account, "next_manual_entry_date", DateTime(2030, 1, 10, 9, 30).millis.toString())
        receive(ReminderBroadcastReceiver.ACTION_POSTPONE_MANUAL_ENTRY)
        // Postponing moves 09:30 to 20:30 on the same day, eleven hours later, and writes it under
        // the same account's key.
        assertEquals(DateTime(2030, 1, 10, 20, 30).millis.toString(), AccountPreferences.getString(account, "next_manual_entry_date"))
    }

    @Test
    fun withoutThePermissionNothingIsPosted() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The late alarm is used here; with the permission denied, the shadow manager must hold no
        // notifications at all.
        receive(ReminderBroadcastReceiver.ACTION_NOTIFY_MANUAL_ENTRY_LATE)
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
