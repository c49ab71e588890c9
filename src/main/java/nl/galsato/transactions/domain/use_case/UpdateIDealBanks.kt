/*
 * Refreshes the bank list for a country, defaulting to "Nederland", and wraps it in a Result.
 */
package nl.galsato.transactions.domain.use_case

import nl.galsato.transactions.domain.model.IDealBank

interface UpdateIDealBanks {
	suspend operator fun invoke(forCountry: String = "Nederland"): Result<List<IDealBank>>
}
