package nl.galsato.engieplus.domain.authentication.repository

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.authentication.model.AuthenticationDetails

/**
 * Repository to store/retrieve authentication details
 */
interface AuthenticationDetailsRepository {
    /**
     * Refresh the authentication details.
     */
    suspend fun refreshAuthenticationDetails(): AuthenticationDetails?

    /**
     * Flow of the current session with all details, so interested parties can be notified if it changes.
     *
     * If this is not present, it means there is no active session.
     */
    fun getAuthenticationDetails(): Flow<AuthenticationDetails?>

    /**
     * Store/replace the current session with new details
     */
    suspend fun storeAuthenticationDetails(details: AuthenticationDetails?)
}
