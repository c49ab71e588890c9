/*
 * Works out whether a channel is enabled by combining Marketing Cloud registration tags with
 * per-account preferences. The push module's tag set is always read first, and the tag string then
 * picks one of three rules. For "usage", the account's notify_usage preference must also be on.
 * "overall" ignores Marketing Cloud and uses the system notification switch plus a stored account
 * preference. Any other tag returns the Marketing Cloud state directly. For every tag except
 * "overall", null means that neither an on tag nor an off tag is registered.
 */
package nl.galsato.notifications.domain.use_case.impl

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import nl.galsato.notifications.domain.use_case.IsNotificationChannelEnabled
import nl.galsato.notifications.domain.use_case.ProvidePushModule
import nl.galsato.push.PushModule
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.repositories.AccountPreferences

class IsNotificationChannelEnabledImpl @Inject constructor(
    private val providePushModule: ProvidePushModule,
    private val getActiveAccount: GetActiveAccount,
    @ApplicationContext private val context: Context,
) : IsNotificationChannelEnabled {
    override suspend operator fun invoke(tag: String): Boolean? {
        val hasSystemTag = getMarketingCloudTagStatus(tag)
        return when (tag) {
            "usage" -> {
                if (hasSystemTag == null) {
                    null
                } else {
                    val account = getActiveAccount().firstOrNull()?.asAndroidAccount()
                    val userPref = account?.let { AccountPreferences.getBoolean(it, "notify_usage", true) }
                    // For example, if the on tag is present but there is no active account,
                    // userPref is null and the result is false rather than null.
                    userPref == true && hasSystemTag
                }
            }

            "overall" -> {
                val account = getActiveAccount().firstOrNull()?.asAndroidAccount()
                if (account == null) return false

                val notificationManager = NotificationManagerCompat.from(context)
                val systemEnabled = notificationManager.areNotificationsEnabled()

                systemEnabled && AccountPreferences.getBoolean(account, "system_notifications_enabled", true)
            }

            else -> hasSystemTag
        }
    }

    private suspend fun getMarketingCloudTagStatus(tag: String): Boolean? {
        val pushModule = providePushModule()
        val hasOnTag = pushModule.registrationManager.tags.contains(PushModule.getOnTag(tag))
        val hasOffTag = pushModule.registrationManager.tags.contains(PushModule.getOffTag(tag))
        // If both tags are registered, the on tag wins.
        return if (hasOnTag) true else if (hasOffTag) false else null
    }
}
