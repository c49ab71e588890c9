/*
 * Looks up Edsn metering points for an address by delegating to ChangeAddressRepository.getEdsn,
 * which returns the Result unchanged.
 */
package nl.galsato.service.change_address.data.use_case.impl

import javax.inject.Inject

import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint
import nl.galsato.service.change_address.domain.repository.ChangeAddressRepository
import nl.galsato.service.change_address.domain.use_case.GetEdsnMeteringPoints

class GetEdsnMeteringPointsImpl @Inject constructor(
    private val repository: ChangeAddressRepository
) : GetEdsnMeteringPoints {

    /**
     * The house number is required, while the postal code and addition may be null.
     */
    override suspend operator fun invoke(
        postalCode: String?,
        houseNumber: Int,
        houseNumberAddition: String?
    ): Result<List<EdsnMeteringPoint>> =
        repository.getEdsn(postalCode, houseNumber, houseNumberAddition)

}
