/*
 * Contract for switching a channel tag on or off; the source defaults to USER.
 */
package nl.galsato.notifications.domain.use_case

import nl.galsato.shared.analytics.AnalyticsHelper

interface ToggleNotificationChannel {
    suspend operator fun invoke(
        tag: String,
        isEnabled: Boolean,
        source: AnalyticsHelper.Source = AnalyticsHelper.Source.USER,
    )
}
