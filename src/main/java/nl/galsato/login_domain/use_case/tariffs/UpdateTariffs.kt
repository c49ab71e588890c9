/*
 * Declares a suspending use case that submits tariffs and yearly usages, reporting success, no
 * internet or an unknown error.
 */
package nl.galsato.login_domain.use_case.tariffs

interface UpdateTariffs {

    sealed interface Result {
        object Success: Result
        object NoInternet: Result
        object UnknownError: Result
    }

    /**
     * Return costs and return usages are nullable; all others are required.
     */
    suspend operator fun invoke(
        type: String,
        costGas: Float,
        costPower: Float,
        costPowerLow: Float,
        costReturn : Float?,
        costReturnLow : Float?,
        usageGas : Int,
        usagePower: Int,
        usagePowerLow: Int,
        usageReturn: Int?,
        usageReturnLow: Int?,
    ): Result
}
