/*
 * Source of energy supplier names, delivered as a flow of string lists.
 */
package nl.galsato.login_data.datasource

import kotlinx.coroutines.flow.Flow

interface RemoteEnergySupplierListDataSource {
    fun getSupplierList(): Flow<List<String>>
}
