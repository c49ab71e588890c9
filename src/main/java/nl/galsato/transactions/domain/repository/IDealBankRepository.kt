/*
 * Reads banks as a stream and refreshes them, both defaulting to the "Nederland" country value.
 */
package nl.galsato.transactions.domain.repository

import kotlinx.coroutines.flow.Flow
import nl.galsato.transactions.domain.model.IDealBank

interface IDealBankRepository {
	fun getBanks(forCountry: String = "Nederland"): Flow<List<IDealBank>>
	suspend fun updateBanks(forCountry: String = "Nederland"): Result<List<IDealBank>>
}
