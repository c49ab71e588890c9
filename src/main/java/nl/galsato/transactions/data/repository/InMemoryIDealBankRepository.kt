/*
 * Caches the iDeal bank list in memory. updateBanks fetches issuers from the remote source,
 * flattens them and maps each one to an IDealBank. On success it emits the list into a state flow
 * that getBanks returns to collectors. Until the first successful update, collectors see an empty
 * list. A failed update leaves the last list in place.
 */
package nl.galsato.transactions.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import nl.galsato.transactions.data.datasource.issuer.RemoteIssuersDataSource
import nl.galsato.transactions.data.mapper.toIDealBank
import nl.galsato.transactions.data.mapper.toIssuers
import nl.galsato.transactions.data.network.model.MGWIssuersResponse
import nl.galsato.transactions.domain.model.IDealBank
import nl.galsato.transactions.domain.repository.IDealBankRepository

class InMemoryIDealBankRepository @Inject constructor(
    private val remoteDataSource: RemoteIssuersDataSource<MGWIssuersResponse>,
) :
    IDealBankRepository {

    /**
     * A state flow replays only the newest list to each new collector.
     */
    private val issuers = MutableStateFlow(emptyList<IDealBank>())
    override fun getBanks(forCountry: String): Flow<List<IDealBank>> {
        return issuers
    }

    // Fetches the banks remotely and publishes them to the cached flow on success
    override suspend fun updateBanks(forCountry: String): Result<List<IDealBank>> {
        // The failure branch passes the data source's exception through unchanged. Because of
        // this, emit runs only on the success path.
        return remoteDataSource.getBanks().fold(
            onSuccess = { Result.success(it.toIssuers().map { it.toIDealBank() }) },
            onFailure = { Result.failure(it) }
        ).onSuccess { issuers.emit(it) }
    }
}
