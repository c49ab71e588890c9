/*
 * Fetches the token and user id from the remote API through an authenticated client and turns the
 * reply into a Result. A 200 reply whose body reports success yields built details, any other
 * reply yields success with null, and thrown exceptions become failures, except coroutine
 * cancellation, which is rethrown.
 */
package nl.galsato.engieplus.data.authentication.datasource.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.authentication.datasource.RemoteAuthDetailsDataSource
import nl.galsato.engieplus.data.authentication.model.WeldatorAuthenticationDetails
import nl.galsato.engieplus.data.smart_charging.registration.datasource.SmartChargingAPI
import nl.galsato.engieplus.data.smart_charging.registration.dto.ApiResponse
import nl.galsato.engieplus.data.smart_charging.registration.dto.TokenBody
import nl.galsato.engieplus.data.use_case.GetAuthenticatedApi

import retrofit2.Response

class RemoteAuthDetailsDataSourceUsingMGW @Inject constructor(
    private val getAuthenticatedApi: GetAuthenticatedApi
) : RemoteAuthDetailsDataSource {
    override suspend fun getAuthDetails(): Result<WeldatorAuthenticationDetails?> {
        // The client is obtained outside the try, so an error while getting it reaches the caller
        // instead of becoming a failure.
        val api = getAuthenticatedApi()

        return try {
            val response = api.getToken()
            // Only exactly 200 counts; a 201 or 204 falls through to the null result.
            if (response.code() == 200) {
                if (response.body()?.success == true) {
                    response.body()!!.let {

                        val weldatorAuthDetails =
                            WeldatorAuthenticationDetails.newBuilder()
                                .setToken(it.data!!.token)
                                .setUserId(it.data.userId)
                                .build()

                        return Result.success(
                            weldatorAuthDetails
                        )
                    }
                }
            }
            // Any other response means no details are available
            return Result.success(null)
        } catch (e: Exception) {
            // Rethrowing lets the coroutine actually cancel instead of reporting cancellation as
            // an ordinary failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
