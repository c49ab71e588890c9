/*
 * Gives the insight screen streams of the active account's addresses, active address and user,
 * plus the current account. Each database-backed method gets its database from the factory for the
 * account that is active at the moment of the call. A Flow already returned therefore keeps
 * reading that account's data after a switch, and callers must call again. Null emissions are
 * filtered out, so collectors see nothing until data exists.
 */
package nl.galsato.insight_data.repository

import android.accounts.Account
import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import nl.galsato.insight_domain.repository.InsightScreenRepository
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class InsightScreenRepositoryImpl @Inject constructor(
    private val dbFactory: AccountDatabase.Factory
) : InsightScreenRepository {

    override fun getAddresses(): Flow<List<Address>> = dbFactory.create(AccountModule.requireActiveAccount().asGALSATOAccount())
            .db
            .addresses()
            .getDeliveryAddressesFlow()
            .mapNotNull {
                // Keeps only the address part of each delivery-address record, in the order the
                // source gives.
                it.map {
                    it.address
                }
            }

    override fun getActiveAddress(): Flow<AddressWithMeteringPoints> = dbFactory.create(AccountModule.requireActiveAccount().asGALSATOAccount())
            .db
            .addresses()
            .getActiveAddressFlow()
            .filterNotNull()

    /**
     * Unlike the other methods, this one follows the shared current-account LiveData, so it emits
     * again when the account changes and skips null values.
     */
    override fun getCurrentAccount(): Flow<Account> = AccountModule.currentAccount
            .asFlow()
            .filterNotNull()

    /**
     * Emits only once a user row exists in that account's database.
     */
    override fun getUser(): Flow<User> = dbFactory.create(AccountModule.requireActiveAccount().asGALSATOAccount())
            .db
            .users()
            .getUserFlow()
            .filterNotNull()
}
