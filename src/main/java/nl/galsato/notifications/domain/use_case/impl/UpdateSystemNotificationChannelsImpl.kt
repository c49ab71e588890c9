package nl.galsato.notifications.domain.use_case.impl

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.notifications.domain.use_case.GetNotificationChannels
import nl.galsato.notifications.domain.use_case.IsNotificationChannelEnabled
import nl.galsato.notifications.domain.use_case.ToggleNotificationChannel
import nl.galsato.notifications.domain.use_case.UpdateSystemNotificationChannels
import nl.galsato.push.model.MarketingCloudChannel
import nl.galsato.shared.analytics.AnalyticsHelper

class UpdateSystemNotificationChannelsImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getNotificationChannels: GetNotificationChannels,
    private val isNotificationChannelEnabled: IsNotificationChannelEnabled,
    private val toggleNotificationChannel: ToggleNotificationChannel
) : UpdateSystemNotificationChannels {

    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * Subscription state is settled before the native channel is created for each tag. Channels
     * already decided and created are left as they are, so repeated calls change nothing for them.
     */
    override suspend operator fun invoke() {
        getNotificationChannels().forEach { channel ->

            // Subscribe the MC channel if the user hasn't already
            val isEnabled = isNotificationChannelEnabled(channel.tag)
            // Null means the user never chose for this tag. An explicit true or false is kept, so
            // autoSubscribe only sets the initial state.
            if (isEnabled == null)
                toggleNotificationChannel(
                    channel.tag,
                    channel.autoSubscribe,
                    AnalyticsHelper.Source.SYSTEM
                )

            // Create the corresponding system native channel if it does not exist
            createNativeChannel(channel)
        }
    }

    private fun createNativeChannel(channel: MarketingCloudChannel) {

        // The system channel is not required and does not exist for API < 26
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // Do not fully replace the channel if it already exists to keep the system settings intact
        val exists = notificationManager.getNotificationChannel(channel.tag) != null
        if (!exists)
            // The tag is both the subscription key and the system channel id, which keeps the two
            // linked. IMPORTANCE_DEFAULT applies only at first creation.
            notificationManager.createNotificationChannel(
                NotificationChannel(channel.tag, channel.title, NotificationManager.IMPORTANCE_DEFAULT)
            )
    }
}
