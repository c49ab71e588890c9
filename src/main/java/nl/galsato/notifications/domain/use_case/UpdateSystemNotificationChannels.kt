/*
 * Contract for a suspending update of the system's notification channels.
 */
package nl.galsato.notifications.domain.use_case

interface UpdateSystemNotificationChannels {
    suspend operator fun invoke()
}
