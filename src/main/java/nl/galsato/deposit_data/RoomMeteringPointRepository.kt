/*
 * Forwards metering point lookups directly to the injected DAO, so the result, including null, is
 * whatever the DAO returns for that EAN. With the anonymous fallback DAO, that object decides the
 * answer.
 */
package nl.galsato.deposit_data

import javax.inject.Inject
import nl.galsato.shared.persistance.dao.AbstractMeteringPointDAO
import nl.galsato.shared.persistance.entities.MeteringPoint

class RoomMeteringPointRepository @Inject constructor(
    private val meteringPointDao: AbstractMeteringPointDAO
) : MeteringPointRepository {
    override suspend fun getMeteringPoint(ean: String): MeteringPoint? {
        return meteringPointDao.getMeteringPoint(ean)
    }
}
