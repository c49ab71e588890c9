package nl.galsato.login_data.network

import nl.galsato.login_data.network.model.ChangePasswordRequest
import nl.galsato.login_data.network.model.ChangePasswordResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The leading slash in the path resolves from the host root, dropping any path part of the base
 * URL. HTTP errors come back inside Response rather than being thrown.
 */
interface AuthenticatedPassword {

    /**
     * Changes the password of the logged-in customer. Backend responds with [ChangePasswordResponse]
     */
    @POST("/api/v1/customers/me/change-password")
    suspend fun changePassword(
        @Body body: ChangePasswordRequest
    ): Response<ChangePasswordResponse>
}
