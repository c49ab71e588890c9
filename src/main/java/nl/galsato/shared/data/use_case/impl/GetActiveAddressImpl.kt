/*
 * Follows the active account and switches to that account's database flow of its active address.
 * flatMapLatest cancels the previous account's query whenever the account changes.
 */
package nl.galsato.shared.data.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class GetActiveAddressImpl @Inject constructor(
    private val getActiveAccount: GetActiveAccount,
    private val accountDbFactory: AccountDatabase.Factory
) : GetActiveAddress {
    override fun invoke(): Flow<AddressWithMeteringPoints?> {
        // Without an account, a single null is emitted so collectors see no address.
        return getActiveAccount().flatMapLatest { account ->
            account?.let { accountDbFactory.create(it).db.addresses().getActiveAddressFlow() }
                ?: flowOf(null)
        }
    }
}
