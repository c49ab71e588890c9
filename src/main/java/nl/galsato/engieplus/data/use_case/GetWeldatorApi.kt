package nl.galsato.engieplus.data.use_case

import nl.galsato.engieplus.data.smart_charging.network.WeldatorAPI

/**
 * Implementations choose which Retrofit configuration backs the returned WeldatorAPI.
 */
interface GetWeldatorApi {

    operator fun invoke(): WeldatorAPI
}
