/*
 * Contract for a flow telling whether this user was already asked for permission.
 */
package nl.galsato.notifications.domain.use_case

import kotlinx.coroutines.flow.Flow

interface WasNotificationPermissionAskedForThisUser {
    operator fun invoke(): Flow<Boolean>
}
