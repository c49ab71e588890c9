/*
 * Remote contract that fetches auth details once and wraps the possibly null result in a Result.
 */
package nl.galsato.engieplus.data.authentication.datasource

import nl.galsato.engieplus.data.authentication.model.WeldatorAuthenticationDetails

interface RemoteAuthDetailsDataSource {
    suspend fun getAuthDetails(): Result<WeldatorAuthenticationDetails?>
}
