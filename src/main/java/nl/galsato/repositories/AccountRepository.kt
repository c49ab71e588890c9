package nl.galsato.repositories

import nl.galsato.shared.UserType

/**
 * The active account as the Manage tab sees it.
 */
interface AccountRepository {
    val userType: UserType
}
