/*
 * Non-suspending call that returns an observable Flow of MGWTariff lists for one EAN.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.cost_calculation.data.dto.MGWTariff

interface GetTariffsForEan {

    operator fun invoke(ean: String): Flow<List<MGWTariff>>

}
