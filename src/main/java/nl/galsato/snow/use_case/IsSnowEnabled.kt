/*
 * Contract for a flow that reports whether the snow effect should show.
 */
package nl.galsato.snow.use_case

import kotlinx.coroutines.flow.Flow

interface IsSnowEnabled {
    operator fun invoke(): Flow<Boolean>
}
