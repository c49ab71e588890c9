/*
 * Exposes a stream reporting whether unread new advices currently exist.
 */
package nl.galsato.advice.measures.use_case

import kotlinx.coroutines.flow.Flow

interface HasNewUnreadAdvices {
    fun invoke(): Flow<Boolean>
}
