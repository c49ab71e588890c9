/*
 * Exposes an enabled flag that is re-evaluated on every current-user emission, checking that
 * user's customer ID against a one-off snapshot of the user list.
 */
package nl.galsato.engieplus.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import nl.galsato.engieplus.data.use_case.GetListOfUsers
import nl.galsato.engieplus.domain.settings.GALSATOPlusSettingsRepository
import nl.galsato.shared.data.use_case.GetCurrentUser

class GALSATOPlusSettingRepoImpl(
    private val getListOfUsers: GetListOfUsers,
    private val getCurrentUser: GetCurrentUser,
) : GALSATOPlusSettingsRepository{

    override fun isEnabled(): Flow<Boolean> {
        return getCurrentUser().map { currentUser ->
            val allUsers = getListOfUsers().first()
            // A null user means disabled, and a change to the user list alone emits nothing new.
            currentUser != null && allUsers.contains(currentUser.customerId)
        }
    }
}
