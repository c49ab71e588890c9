/*
 * Exposes a flow that is true only while all three conditions are false: the user was not asked
 * before, this session has not asked, and notification permission is not granted.
 */
package nl.galsato.notifications.domain.use_case.impl

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.galsato.notifications.domain.use_case.HasNotificationPermission
import nl.galsato.notifications.domain.use_case.ShouldShowNotificationPermissionScreen
import nl.galsato.notifications.domain.use_case.WasNotificationPermissionAskedForThisSession
import nl.galsato.notifications.domain.use_case.WasNotificationPermissionAskedForThisUser

@Singleton
internal class ShouldShowNotificationPermissionScreenImpl @Inject constructor(
    private val hasNotificationPermission: HasNotificationPermission,
    private val wasAskedForThisUser: WasNotificationPermissionAskedForThisUser,
    private val wasAskedForThisSession: WasNotificationPermissionAskedForThisSession,
) : ShouldShowNotificationPermissionScreen {
    /**
     * combine emits nothing until each of the three flows has emitted once, then recomputes on
     * every later emission from any of them; for example, inputs (false, false, false) give true,
     * while any single true gives false.
     */
    override fun invoke(): Flow<Boolean> = combine(
        wasAskedForThisUser(),
        wasAskedForThisSession(true),
        hasNotificationPermission(),
        transform = { wasAskedForThisUser, wasAskedForThisSession, hasNotificationPermission ->
            !(wasAskedForThisUser || wasAskedForThisSession || hasNotificationPermission)
        },
    )
}
