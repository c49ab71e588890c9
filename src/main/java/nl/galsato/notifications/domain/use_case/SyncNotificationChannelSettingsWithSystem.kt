package nl.galsato.notifications.domain.use_case

/**
 * Syncs the notification channel settings with the system settings.
 */
interface SyncNotificationChannelSettingsWithSystem {
    /**
     * Suspending; call from a coroutine after system settings may have changed.
     */
    suspend operator fun invoke()
}
