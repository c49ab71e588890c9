/*
 * Use case contract mirroring ChangeAddressRepository.getEdsn: same address arguments, same Result
 * of EdsnMeteringPoint list.
 */
package nl.galsato.service.change_address.domain.use_case

import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint

interface GetEdsnMeteringPoints {
    suspend operator fun invoke(
        postalCode: String?,
        houseNumber: Int,
        houseNumberAddition: String?,
    ): Result<List<EdsnMeteringPoint>>
}
