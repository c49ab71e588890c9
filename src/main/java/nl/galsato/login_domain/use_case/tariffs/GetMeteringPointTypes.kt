/*
 * Declares a use case streaming whether gas and power are metered.
 */
package nl.galsato.login_domain.use_case.tariffs

import kotlinx.coroutines.flow.Flow

interface GetMeteringPointTypes {
    operator fun invoke(): Flow<MeteringPointType>
}
