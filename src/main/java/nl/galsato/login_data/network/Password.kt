package nl.galsato.login_data.network

import nl.galsato.login_data.network.model.UpdatePasswordRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * PUT with a JSON body. Failures are returned in Response instead of being thrown, so callers must
 * check isSuccessful.
 */
interface Password {

    /**
     * Updates the password of the current customer using the data in [body].
     */
    @PUT("/api/v1/auth/customers/me/password")
    suspend fun updatePassword(
        @Body body: UpdatePasswordRequest
    ): Response<ResponseBody>
}
