/*
 * Implements ChangeAddressRepository by forwarding both operations to RemoteContractDataSource:
 * the metering point lookup by address and the contract move. No mapping, caching or error
 * handling happens here, so each Result reaches the caller just as the data source produced it.
 */
package nl.galsato.service.change_address.data.repository

import javax.inject.Inject

import nl.galsato.service.change_address.data.datasource.RemoteContractDataSource
import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint
import nl.galsato.service.change_address.domain.model.MoveContractModel
import nl.galsato.service.change_address.domain.repository.ChangeAddressRepository

class ChangeAddressRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteContractDataSource
) : ChangeAddressRepository {

    override suspend fun getEdsn(
        postalCode: String?,
        houseNumber: Int,
        houseNumberAddition: String?
    ): Result<List<EdsnMeteringPoint>> {
        // A null postal code or addition is passed along as is.
        return remoteDataSource.getEdsn(postalCode, houseNumber, houseNumberAddition)
    }

    /**
     * The remote Result is returned unchanged.
     */
    override suspend fun moveContract(model: MoveContractModel): Result<Unit> {
        return remoteDataSource.moveContract(model)
    }
}
