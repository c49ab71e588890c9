/*
 * Contract for recording that the current user was asked for notification permission.
 */
package nl.galsato.notifications.domain.use_case

interface SetNotificationPermissionAskedForThisUser {
    suspend operator fun invoke()
}
