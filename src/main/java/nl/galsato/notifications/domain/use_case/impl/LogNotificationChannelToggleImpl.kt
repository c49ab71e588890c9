/*
 * Forwards each toggle to the static analytics helper, passing tag as name and isEnabled as on,
 * without filtering.
 */
package nl.galsato.notifications.domain.use_case.impl

import javax.inject.Inject

import nl.galsato.notifications.domain.use_case.LogNotificationChannelToggle
import nl.galsato.shared.analytics.AnalyticsHelper

class LogNotificationChannelToggleImpl @Inject constructor() : LogNotificationChannelToggle {
    override suspend fun invoke(tag: String, isEnabled: Boolean, source: AnalyticsHelper.Source) {
        AnalyticsHelper.logNotificationToggle(name = tag, on = isEnabled, source = source)
    }
}
