/*
 * Creates the WeldatorAPI from the Retrofit instance bound under the RetrofitForWeldator
 * qualifier.
 */
package nl.galsato.engieplus.data.use_case

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.network.WeldatorAPI

import retrofit2.Retrofit

class GetWeldatorApiImpl @Inject constructor(
    @RetrofitForWeldator private val retrofit: Retrofit,
) : GetWeldatorApi {

    /**
     * Retrofit builds a new proxy on each call.
     */
    override operator fun invoke(): WeldatorAPI {
        return retrofit.create(WeldatorAPI::class.java)
    }
}
