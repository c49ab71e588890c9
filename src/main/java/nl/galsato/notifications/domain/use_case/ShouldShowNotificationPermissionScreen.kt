/*
 * Contract for a flow telling whether the notification permission screen should show.
 */
package nl.galsato.notifications.domain.use_case

import kotlinx.coroutines.flow.Flow

interface ShouldShowNotificationPermissionScreen {
    operator fun invoke(): Flow<Boolean>
}
