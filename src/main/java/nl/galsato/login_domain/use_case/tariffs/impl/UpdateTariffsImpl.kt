/*
 * Sends tariff and usage figures to the login repository and maps the outcome to an
 * UpdateTariffs.Result. Low-rate values are kept only when type is "double". On success it
 * refreshes the active account's user data and returns Success.
 */
package nl.galsato.login_domain.use_case.tariffs.impl

import android.app.Application
import javax.inject.Inject
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.tariffs.UpdateTariffs
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.repositories.UserDataRepository
import retrofit2.HttpException

class UpdateTariffsImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val context: Application
) : UpdateTariffs {
    override suspend fun invoke(
        type: String,
        costGas: Float,
        costPower: Float,
        costPowerLow: Float,
        costReturn: Float?,
        costReturnLow: Float?,
        usageGas: Int,
        usagePower: Int,
        usagePowerLow: Int,
        usageReturn: Int?,
        usageReturnLow: Int?
    ): UpdateTariffs.Result {
        // Only the exact type "double" keeps low-rate values; any other type, such as "single",
        // sends a costPowerLow of 0.25 as 0F and costReturnLow as null.
        val powerLow = if(type == "double") costPowerLow else 0F
        val returnLow = if(type == "double") costReturnLow else null
        val usagePowerLow = if(type == "double") usagePowerLow else 0
        val usageReturnLow = if(type == "double") usageReturnLow else null

        val result = loginRepository.updateTariffs(type, costGas, costPower, powerLow, costReturn, returnLow, usageGas, usagePower, usagePowerLow, usageReturn, usageReturnLow)
        if(result.isFailure) {
            // HTTP errors map to UnknownError; every other failure is reported as NoInternet.
            if(result.exceptionOrNull() is HttpException) return UpdateTariffs.Result.UnknownError
            return UpdateTariffs.Result.NoInternet
        }

        // Runs only after the repository call has succeeded.
        UserDataRepository.updateUser(context, AccountModule.requireActiveAccount())

        return UpdateTariffs.Result.Success
    }
}
