/*
 * Contract for reporting a channel toggle, its new state and its source to analytics.
 */
package nl.galsato.notifications.domain.use_case

import nl.galsato.shared.analytics.AnalyticsHelper

interface LogNotificationChannelToggle {
    suspend operator fun invoke(
        tag: String,
        isEnabled: Boolean,
        source: AnalyticsHelper.Source,
    )
}
