/*
 * Non-suspending contract that exposes a Flow of Boolean values for collectors to observe.
 */
package nl.galsato.engieplus.domain.use_case

import kotlinx.coroutines.flow.Flow

interface UserHasWeldatorAccount {
    operator fun invoke(): Flow<Boolean>
}
