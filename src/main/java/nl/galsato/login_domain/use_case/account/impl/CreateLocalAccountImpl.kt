/*
 * Derives the user type once from the customer data and uses it for both the stored account data
 * and the analytics event, so the two agree. Any step that throws stops the ones after it, and the
 * exception reaches the caller.
 */
package nl.galsato.login_domain.use_case.account.impl

import javax.inject.Inject

import nl.galsato.login_domain.repository.AccountRepository
import nl.galsato.login_domain.use_case.account.CreateLocalAccount
import nl.galsato.login_domain.use_case.account.EncodePassword
import nl.galsato.login_domain.use_case.account.LogAccountEvents
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.network.models.UserWithAddresses
import nl.galsato.shared.persistance.use_case.PrepareAccountDatabase
import nl.galsato.shared.repositories.AccountDatabaseCustomerDataRepo

/**
 * Stores a freshly logged-in account: the encoded password, its user type and tokens in the
 * AccountManager, then its database with the customer data, then the login event.
 */
class CreateLocalAccountImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val encodePassword: EncodePassword,
    private val prepareAccountDatabase: PrepareAccountDatabase,
    private val logAccountEvents: LogAccountEvents,
    private val customerDataRepo: AccountDatabaseCustomerDataRepo.Factory,
) : CreateLocalAccount {
    override suspend fun invoke(
        account: GALSATOAccount,
        password: String,
        tokens: AccessTokenResponse,
        userWithAddresses: UserWithAddresses
    ) {
        val userType = userWithAddresses.getUserType()
        // The password is encoded before it reaches the repository; the "1" flag written next
        // marks it as encoded.
        accountRepository.addAccount(account, encodePassword(password))
        // Read by GetAccountPasswordImpl to decode the stored password.
        accountRepository.setAccountData(account, "encoded_password", "1")
        accountRepository.setAccountData(account, AccountModule.KEY_USER_TYPE, userType.name)
        accountRepository.setTokens(account, tokens.accessToken, tokens.refreshToken)

        // The account database is prepared before the customer data repo for that account stores
        // into it.
        prepareAccountDatabase(account)
        customerDataRepo.create(account).storeCustomerData(userWithAddresses)

        // This is logged last, so the event is only sent once every earlier step has returned
        // without throwing.
        logAccountEvents(userType)
    }
}
