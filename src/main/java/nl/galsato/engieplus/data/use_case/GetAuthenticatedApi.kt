/*
 * Builds a SmartChargingAPI client for the currently active account by handing that account to the
 * authenticated Retrofit factory and creating the API interface from the result.
 */
package nl.galsato.engieplus.data.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import nl.galsato.engieplus.data.smart_charging.registration.datasource.SmartChargingAPI
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.exceptions.NoAccountAvailableException
import nl.galsato.shared.network.retrofit.AccountAuthenticatedRetrofit

class GetAuthenticatedApi @Inject constructor(
    private val apiFactory: AccountAuthenticatedRetrofit.Factory,
    private val activeAccount: GetActiveAccount,
) {

    suspend operator fun invoke(): SmartChargingAPI {
        // Only the first value the active-account flow emits is used; an empty flow or a null
        // first value throws NoAccountAvailableException, so callers must handle it.
        val account = activeAccount().firstOrNull()
            ?: throw NoAccountAvailableException()
        return apiFactory.build(
            account.asAndroidAccount(),
        )
            .create(SmartChargingAPI::class.java)
    }
}
