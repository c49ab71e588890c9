package nl.galsato.service.change_address.data.datasource

import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.service.change_address.data.network.ContractAPI
import nl.galsato.service.change_address.data.network.mapper.toMoveContractRequest
import nl.galsato.service.change_address.data.network.model.EdsnRequest
import nl.galsato.service.change_address.data.network.use_case.GetContractAPI
import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint
import nl.galsato.service.change_address.domain.model.MoveContractModel

/**
 * = Retrofit-implementatie van de remote datasource.
 *
 * Praat met het netwerk via onze Retrofit API ([ContractAPI]), en doet vertaling van domain-modellen
 * naar request-DTO’s.
 */
class RemoteContractDataSourceUsingRetrofit @Inject constructor(
    private val getContractAPI: GetContractAPI
) : RemoteContractDataSource {

    /**
     * - Roept het EDSN-endpoint aan met een request op basis van postcode en huisnummer.
     * - Fouten opgevangen en doorgegeven als [Result.failure].
     */
    override suspend fun getEdsn(
        postalCode: String?,
        houseNumber: Int,
        houseNumberAddition: String?
    ): Result<List<EdsnMeteringPoint>> = try {

        // The API is obtained inside the try, so a failure while obtaining it also ends as
        // Result.failure. A null postal code or addition goes into the request unchanged.
        Result.success(
            getContractAPI().getEdsn(
                EdsnRequest(
                    postalCode = postalCode,
                    houseNumber = houseNumber,
                    houseNumberAddition = houseNumberAddition
                )
            )
        )
    } catch (e: Exception) {
        // Catching Exception also catches coroutine cancellation. Rethrowing it keeps the caller's
        // cancellation working instead of reporting it as an ordinary failure.
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    /**
     * - Verzendt het verzoek om het contract te verhuizen.
     * - Het resultaat van de API-call wordt genegeerd; zonder exceptie komt [Result.success] terug.
     */
    override suspend fun moveContract(
        model: MoveContractModel
    ): Result<Unit> = try {
        getContractAPI().moveContract(model.toMoveContractRequest())
        Result.success(Unit)
    } catch (e: Exception) {
        // Same rule as in getEdsn: cancellation is rethrown, never wrapped.
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
