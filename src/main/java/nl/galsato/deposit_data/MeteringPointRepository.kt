/*
 * Single suspend lookup of a metering point by EAN, with a nullable result.
 */
package nl.galsato.deposit_data

import nl.galsato.shared.persistance.entities.MeteringPoint

interface MeteringPointRepository {
    suspend fun getMeteringPoint(ean: String): MeteringPoint?
}
