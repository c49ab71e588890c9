/*
 * Records, in the preferences of the first account that GetActiveAccount emits, that the
 * notification permission has already been asked for that user.
 */
package nl.galsato.notifications.domain.use_case.impl

import androidx.core.content.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.notifications.domain.use_case.SetNotificationPermissionAskedForThisUser
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.repositories.AccountPreferences

internal class SetNotificationPermissionAskedForThisUserImpl @Inject constructor(
    private val getActiveAccount: GetActiveAccount,
) : SetNotificationPermissionAskedForThisUser {
    override suspend fun invoke() {
        // If the flow completes without emitting, or emits null, nothing is written.
        getActiveAccount().firstOrNull()?.let { account ->
            AccountPreferences.getPreferences(account.asAndroidAccount()).edit {
                // This use case only ever writes true and never clears the flag.
                putBoolean("notification_permission_asked", true)
            }
        }
    }
}
