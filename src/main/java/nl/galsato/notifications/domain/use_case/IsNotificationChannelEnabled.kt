package nl.galsato.notifications.domain.use_case

/**
 * Returns true if the notification channel is enabled, false if it is disabled, and null if it is not set.
 */
interface IsNotificationChannelEnabled {
    /**
     * tag is a channel tag such as "usage", or "overall".
     */
    suspend operator fun invoke(tag: String): Boolean?
}
