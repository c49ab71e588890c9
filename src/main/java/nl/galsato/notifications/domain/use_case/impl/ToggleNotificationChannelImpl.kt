/*
 * Toggles a notification channel identified by a tag string. It records the choice in account
 * preferences for the "usage" and "overall" tags, logs the toggle for analytics, then swaps the
 * tag's on/off pair in the push registration. The registration editor is opened at the start and
 * committed only at the end, so all tag changes land in one commit. Switching "overall" also turns
 * push delivery itself on or off and logs every channel, before the overall toggle is logged.
 */
package nl.galsato.notifications.domain.use_case.impl

import com.salesforce.marketingcloud.registration.RegistrationManager
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.notifications.domain.use_case.GetNotificationChannels
import nl.galsato.notifications.domain.use_case.IsNotificationChannelEnabled
import nl.galsato.notifications.domain.use_case.LogNotificationChannelToggle
import nl.galsato.notifications.domain.use_case.ProvidePushModule
import nl.galsato.notifications.domain.use_case.ToggleNotificationChannel
import nl.galsato.push.PushModule
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.analytics.AnalyticsHelper.Source
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.repositories.AccountPreferences

class ToggleNotificationChannelImpl @Inject constructor(
    private val providePushModule: ProvidePushModule,
    private val logToggle: LogNotificationChannelToggle,
    private val getNotificationChannels: GetNotificationChannels,
    private val isNotificationChannelEnabled: IsNotificationChannelEnabled,
    private val getActiveAccount: GetActiveAccount,
) : ToggleNotificationChannel {
    override suspend operator fun invoke(tag: String, isEnabled: Boolean, source: Source) {
        val pushModules = providePushModule()
        val manager = pushModules.registrationManager
        val builder = manager.edit()

        when (tag) {
            "usage" -> {
                // If no active account is emitted, the preference write is skipped, but logging
                // and tag updates still happen.
                getActiveAccount().firstOrNull()?.let { account ->
                    AccountPreferences.putBoolean(account.asAndroidAccount(), "notify_usage", isEnabled)
                }
            }

            "overall" -> {
                if (isEnabled) {
                    pushModules.pushMessageManager.enablePush()
                    logAllChannelsStatuses(source)
                } else {
                    pushModules.pushMessageManager.disablePush()
                    logAllChannelsAsOff(source)
                }

                // Unlike "usage", a missing active account here returns from invoke, so the toggle
                // is not logged and the opened editor is never committed.
                getActiveAccount().firstOrNull()?.let { account ->
                    AccountPreferences.putBoolean(
                        account.asAndroidAccount(),
                        "system_notifications_enabled",
                        isEnabled
                    )
                } ?: return
            }
        }

        logToggle(tag, isEnabled, source)

        // Every tag gets its on/off pair updated here, including "usage" and "overall"; other tags
        // reach this point without any preference write.
        if (isEnabled) {
            setTagActive(tag, builder)
        } else {
            setTagInactive(tag, builder)
        }

        builder.commit()
    }

    /**
     * Adds the on tag and removes the off tag, so after commit only one of the pair is registered;
     * setTagInactive does the reverse.
     */
    private fun setTagActive(tag: String, editor: RegistrationManager.Editor) {
        val onTag = PushModule.getOnTag(tag)
        val offTag = PushModule.getOffTag(tag)
        editor.addTag(onTag)
        editor.removeTag(offTag)
    }

    private fun setTagInactive(tag: String, editor: RegistrationManager.Editor) {
        val onTag = PushModule.getOnTag(tag)
        val offTag = PushModule.getOffTag(tag)
        editor.addTag(offTag)
        editor.removeTag(onTag)
    }

    /**
     * When the user disables notifications systemwide, log the analytics for all the individual toggles as off.
     */
    private suspend fun logAllChannelsAsOff(source: Source) {
        getNotificationChannels().forEach {
            logToggle(it.tag, isEnabled = false, source)
        }
    }

    /**
     * When the user enables notifications systemwide, log the analytics for all the individual toggles
     * with their current status.
     */
    private suspend fun logAllChannelsStatuses(source: Source) {
        getNotificationChannels().forEach {
            val isEnabled = isNotificationChannelEnabled.invoke(it.tag)
            // A null result from the enabled check is logged as off.
            logToggle(it.tag, isEnabled = isEnabled == true, source)
        }
    }
}
