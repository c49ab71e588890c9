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
    private val account = Account("K1000001", "nl.galsato.engieapp.account")
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun receive(action: String, extras: Intent.() -> Unit = {}) =
        ReminderBroadcastReceiver().onReceive(app, Intent(action).putExtra("account", account).apply(extras))

    private fun shownText(): String? = shadowOf(manager).getNotification(1)
        ?.extras?.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString()

    @Test
    fun alarmPostsTheReminderAndARemoteReadingIsShownInIt() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive(ReminderBroadcastReceiver.ACTION_NOTIFY_MANUAL_ENTRY_EARLY)
        assertEquals("Geef je meterstanden door voor een goede voorspelling van je verbruik.", shownText())
        assertEquals("Herinner mij vanavond", shadowOf(manager).getNotification(1).actions[0].title)

        receive(ReminderBroadcastReceiver.ACTION_REMOTE_INPUT_POWER_1) {
            RemoteInput.addResultsToIntent(
                arrayOf(RemoteInput.Builder(ReminderBroadcastReceiver.EXTRA_POWER1_INPUT).build()), this,
                Bundle().apply { putCharSequence(ReminderBroadcastReceiver.EXTRA_POWER1_INPUT, "1234") })
            putExtra("morning", false)
        }
        assertTrue(shownText()!!.endsWith("verbruik. (1234)"))
        assertEquals("Herinner mij morgen", shadowOf(manager).getNotification(1).actions[0].title)
    }

    @Test
    fun withoutThePermissionNothingIsPosted() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        receive(ReminderBroadcastReceiver.ACTION_NOTIFY_MANUAL_ENTRY_LATE)
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
