/*
 * Creates a TariffsAPI Retrofit service authenticated as the active account, taken from the first
 * value of the active-account flow.
 */
package nl.galsato.shared.cost_calculation.data.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.cost_calculation.data.datasource.TariffsAPI
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.exceptions.NoAccountAvailableException
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit

class GetTariffsAPI @Inject constructor(
    private val apiFactory: AccountAuthenticatedRetrofit.Factory,
    private val activeAccount: GetActiveAccount,
) {
    @Throws(NoAccountAvailableException::class)
    suspend operator fun invoke(): TariffsAPI {
        // If the flow ends without emitting or its first value is null,
        // NoAccountAvailableException is thrown and nothing is built.
        val account = activeAccount().firstOrNull() ?: throw NoAccountAvailableException()
        return apiFactory
            .build(account.asAndroidAccount())
            .create(TariffsAPI::class.java)
    }
}
