/*
 * Takes an account and an address ID and returns the tariffs in a Result, so callers inspect
 * failure as a value.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.cost_calculation.data.dto.MGWTariff

interface UpdateTariffsForAddress {

    suspend operator fun invoke(account: GALSATOAccount, addressId: String): Result<List<MGWTariff>>

}
