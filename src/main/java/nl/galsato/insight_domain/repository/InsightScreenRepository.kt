/*
 * Contract supplying the insight screen's context as streams: the active address with its metering
 * points, all addresses, the current account and the user.
 */
package nl.galsato.insight_domain.repository

import android.accounts.Account
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

interface InsightScreenRepository {
    fun getActiveAddress(): Flow<AddressWithMeteringPoints>
    fun getAddresses(): Flow<List<Address>>
    fun getCurrentAccount(): Flow<Account>
    fun getUser(): Flow<User>
}
