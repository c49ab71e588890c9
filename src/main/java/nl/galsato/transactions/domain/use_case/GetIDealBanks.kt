/*
 * Callable contract that streams lists of IDealBank for a country, by default "Nederland".
 */
package nl.galsato.transactions.domain.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.transactions.domain.model.IDealBank

interface GetIDealBanks {
	operator fun invoke(forCountry: String = "Nederland"): Flow<List<IDealBank>>
}
