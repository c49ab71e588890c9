/*
 * Serves domain authentication details by mapping the local source's flow, and writes them back
 * through the same mapper. A refresh fetches from the remote source, stores any successful result
 * locally, then returns it mapped to the domain model.
 */
package nl.galsato.engieplus.data.authentication.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.engieplus.data.authentication.datasource.LocalAuthDetailsDataSource
import nl.galsato.engieplus.data.authentication.datasource.RemoteAuthDetailsDataSource
import nl.galsato.engieplus.data.authentication.mapper.toAuthenticationDetails
import nl.galsato.engieplus.data.authentication.mapper.toWeldatorAuthenticationDetails
import nl.galsato.engieplus.domain.authentication.model.AuthenticationDetails
import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository

class AuthenticationDetailsRepoImpl @Inject constructor(
    private val localDataSource: LocalAuthDetailsDataSource,
    private val remoteDataSource: RemoteAuthDetailsDataSource
) : AuthenticationDetailsRepository {
    override fun getAuthenticationDetails(): Flow<AuthenticationDetails?> =
        localDataSource.getAuthDetails().map { it?.toAuthenticationDetails() }

    override suspend fun storeAuthenticationDetails(authenticationDetails: AuthenticationDetails?) {
        localDataSource.storeAuthDetails(authenticationDetails?.toWeldatorAuthenticationDetails())
    }

    /**
     * A remote failure yields null and leaves local storage untouched; on success the mapped
     * details are stored before the method returns them.
     */
    override suspend fun refreshAuthenticationDetails(): AuthenticationDetails? {
        return remoteDataSource.getAuthDetails()
            .apply {
                // Because apply takes an inline lambda, this return exits
                // refreshAuthenticationDetails itself, not just the lambda.
                if (isFailure) return null
            }
            .also { it.getOrNull()?.toAuthenticationDetails().also { details -> storeAuthenticationDetails(details) } }
            .getOrNull()
            ?.toAuthenticationDetails()
    }
}
