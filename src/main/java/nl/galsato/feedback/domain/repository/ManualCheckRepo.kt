/*
 * Contract for reading and recording whether the manual check counts as done.
 */
package nl.galsato.feedback.domain.repository

import kotlinx.coroutines.flow.Flow

interface ManualCheckRepo {
    val wasManualCheckDone: Flow<Boolean>

    suspend fun setManualCheckWasDone(isDone: Boolean)
}
