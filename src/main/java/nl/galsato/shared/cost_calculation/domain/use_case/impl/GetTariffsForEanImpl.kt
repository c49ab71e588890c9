/*
 * Serves an EAN's tariff lists by handing back the repository's flow unchanged, with no caching or
 * filtering added here.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.cost_calculation.data.dto.MGWTariff
import nl.galsato.shared.cost_calculation.domain.repository.TariffsRepository
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffsForEan

class GetTariffsForEanImpl @Inject constructor(
    private val repo: TariffsRepository
) : GetTariffsForEan {
    override operator fun invoke(ean: String): Flow<List<MGWTariff>> {
        // No value is read here; what the flow emits, and when, is left to the repository.
        return repo.getTariffs(ean)
    }
}
