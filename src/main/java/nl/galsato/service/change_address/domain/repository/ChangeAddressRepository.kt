/*
 * Contract for the address change data source: looks up EdsnMeteringPoint entries for a postal
 * code and house number, and submits a MoveContractModel; both return Result.
 */
package nl.galsato.service.change_address.domain.repository

import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint
import nl.galsato.service.change_address.domain.model.MoveContractModel

interface ChangeAddressRepository {
    suspend fun getEdsn(
        postalCode: String?,
        houseNumber: Int,
        houseNumberAddition: String?,
    ): Result<List<EdsnMeteringPoint>>

    suspend fun moveContract(moveContract: MoveContractModel): Result<Unit>
}
