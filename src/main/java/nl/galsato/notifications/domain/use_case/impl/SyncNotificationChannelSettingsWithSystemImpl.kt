/*
 * Reconciles the system-wide notification switch with a per-account stored copy. When the value
 * reported by NotificationManagerCompat differs from the stored one, it saves the new value and
 * toggles the overall channel, with SYSTEM as the source. Nothing happens if no active account is
 * emitted or if the two values already agree.
 */
package nl.galsato.notifications.domain.use_case.impl

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.notifications.domain.use_case.SyncNotificationChannelSettingsWithSystem
import nl.galsato.notifications.domain.use_case.ToggleNotificationChannel
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.repositories.AccountPreferences

internal class SyncNotificationChannelSettingsWithSystemImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getActiveAccount: GetActiveAccount,
    private val toggleNotificationChannel: ToggleNotificationChannel,
) : SyncNotificationChannelSettingsWithSystem {
    override suspend fun invoke() {
        // Without an active account there is no preference store to compare against, so the sync
        // is skipped.
        val account = getActiveAccount().firstOrNull() ?: return

        NotificationManagerCompat.from(context).areNotificationsEnabled()
            .let { systemNotificationsEnabled ->
                val storedValue = AccountPreferences.getBoolean(
                    account.asAndroidAccount(),
                    "system_notifications_enabled",
                    true,
                )

                // Acting only on a difference keeps repeated calls from toggling the channel again
                // each time.
                if (systemNotificationsEnabled != storedValue) {
                    // The new value is stored first, so the next call compares against what the
                    // system just reported.
                    AccountPreferences.putBoolean(
                        account.asAndroidAccount(),
                        "system_notifications_enabled",
                        systemNotificationsEnabled,
                    )

                    toggleNotificationChannel(
                        "overall",
                        systemNotificationsEnabled,
                        AnalyticsHelper.Source.SYSTEM,
                    )
                }
            }
    }
}
