/*
 * Contract for streaming the current update type as a flow.
 */
package nl.galsato.update.domain.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.update.domain.UpdateType

interface GetUpdateInfo {
    operator fun invoke(): Flow<UpdateType>
}
