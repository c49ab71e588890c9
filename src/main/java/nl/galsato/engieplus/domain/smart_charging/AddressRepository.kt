/*
 * Streams all addresses, a nullable grid owner for a given EAN, and whether energy is produced.
 */
package nl.galsato.engieplus.domain.smart_charging

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.Address

interface AddressRepository {

    fun getAddresses(): Flow<List<Address>>

    fun getGridOwner(ean: String): Flow<String?>

    fun hasEnergyProduction(): Flow<Boolean>

}
