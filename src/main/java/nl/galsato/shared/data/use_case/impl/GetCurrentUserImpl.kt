/*
 * Maps the active account to its database's user flow, emitting null when no account is set and
 * dropping the old account's flow on each switch.
 */
package nl.galsato.shared.data.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.data.use_case.GetCurrentUser
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.User

class GetCurrentUserImpl @Inject constructor(
    getActiveAccount: GetActiveAccount,
    private val accountDB: AccountDatabase.Factory,
) : GetCurrentUser {
    /**
     * Built once and returned by every invoke call; it stays cold until collected.
     */
    private val user = getActiveAccount().flatMapLatest { account ->
        account?.let { accountDB.create(it).db.users().getUserFlow() } ?: flowOf(null)
    }

    override operator fun invoke(): Flow<User?> = user
}
