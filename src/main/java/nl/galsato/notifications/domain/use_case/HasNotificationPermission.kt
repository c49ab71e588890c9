/*
 * Contract for a flow reporting whether the app may post notifications.
 */
package nl.galsato.notifications.domain.use_case

import kotlinx.coroutines.flow.Flow

interface HasNotificationPermission {
    operator fun invoke(): Flow<Boolean>
}
