package nl.galsato.login_domain.use_case.prospect

import kotlinx.coroutines.flow.Flow

/**
 * The names of the energy suppliers a prospect can choose from.
 */
interface GetEnergySupplierList {
    operator fun invoke(): Flow<List<String>>
}
