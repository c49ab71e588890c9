package nl.galsato.repositories

import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule

/**
 * Reads the user type of the active account on every access.
 */
class AccountRepositoryImpl : AccountRepository {
    override val userType: UserType
        get() = AccountModule.requireUserType(AccountModule.requireActiveAccount())
}
