/*
 * Declares a use case that streams usage and tariff values.
 */
package nl.galsato.login_domain.use_case.tariffs

import kotlinx.coroutines.flow.Flow

interface GetUsagesAndTariffs {
    operator fun invoke(): Flow<UsagesAndTariffs>
}
