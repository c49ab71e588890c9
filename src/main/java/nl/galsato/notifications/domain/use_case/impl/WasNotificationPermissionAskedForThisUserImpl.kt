/*
 * Reports, for whichever account is active, whether the notification permission was already asked,
 * re-emitting each time GetActiveAccount emits.
 */
package nl.galsato.notifications.domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.notifications.domain.use_case.WasNotificationPermissionAskedForThisUser
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.repositories.AccountPreferences

class WasNotificationPermissionAskedForThisUserImpl @Inject constructor(
    private val getActiveAccount: GetActiveAccount
) : WasNotificationPermissionAskedForThisUser {

    override fun invoke(): Flow<Boolean> {
        return getActiveAccount().map {
            // Reads the per-account preference, defaulting to false when unset. A null account is
            // passed on as null rather than skipped.
            AccountPreferences.getBoolean(it?.asAndroidAccount(),
                "notification_permission_asked", false)
        }
    }
}
