package nl.galsato.notifications.domain.use_case

import nl.galsato.push.model.MarketingCloudChannel

/**
 * Gets the list of notification channels.
 */
interface GetNotificationChannels {
    /**
     * Implementations may combine channels from several sources into one list.
     */
    suspend operator fun invoke(): List<MarketingCloudChannel>
}
