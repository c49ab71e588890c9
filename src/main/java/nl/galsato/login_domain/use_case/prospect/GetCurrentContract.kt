package nl.galsato.login_domain.use_case.prospect

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.CurrentContract

/**
 * The prospect's current supplier contract, as stored for the active account.
 */
interface GetCurrentContract {
    operator fun invoke(): Flow<CurrentContract>
}
