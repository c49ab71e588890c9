/*
 * Local contract for auth details: observe them as a flow in which null means none, and write
 * them, null included.
 */
package nl.galsato.engieplus.data.authentication.datasource

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.authentication.model.WeldatorAuthenticationDetails

interface LocalAuthDetailsDataSource {
    fun getAuthDetails(): Flow<WeldatorAuthenticationDetails?>

    suspend fun storeAuthDetails(details: WeldatorAuthenticationDetails?)
}
