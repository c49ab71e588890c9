/*
 * Contract for beginning an update of a given type from a coroutine.
 */
package nl.galsato.update.domain.use_case

import nl.galsato.update.domain.UpdateType

interface StartUpdate {
    suspend operator fun invoke(updateType: UpdateType)
}
