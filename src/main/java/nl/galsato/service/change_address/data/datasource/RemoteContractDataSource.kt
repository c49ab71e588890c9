package nl.galsato.service.change_address.data.datasource

import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint
import nl.galsato.service.change_address.domain.model.MoveContractModel

/**
 * = Port: Interface aan de Data-kant.
 *
 * Abstracte “remote” dataleverancier voor de change-address feature.
 *
 * Contractregels:
 * - Methoden zijn `suspend`.
 * - Fouten worden gebundeld als [Result].
 * - Kaapt geen `CancellationException` (wordt in impls gedaan).
 */
interface RemoteContractDataSource {

    /**
     * - Haalt EDSN meterpunten op die bij de opgegeven postcode en het huisnummer (met toevoeging) horen.
     *
     * @return [Result] met een lijst [EdsnMeteringPoint] bij succes of een falende [Result] met foutdetails.
     */
    suspend fun getEdsn(postalCode: String?, houseNumber: Int, houseNumberAddition: String?): Result<List<EdsnMeteringPoint>>

    /**
     * - Verplaatst het energiecontract naar een nieuw adres.
     *
     * @return [Result.success] zonder payload bij succes, of een falende [Result] met foutdetails.
     */
    suspend fun moveContract(
        moveContract: MoveContractModel
    ): Result<Unit>

}
