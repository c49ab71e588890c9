/*
 * Contract for a flow of whether permission was asked this session, given setWasAsked.
 */
package nl.galsato.notifications.domain.use_case

import kotlinx.coroutines.flow.Flow

interface WasNotificationPermissionAskedForThisSession {
    operator fun invoke(setWasAsked: Boolean): Flow<Boolean>
}
