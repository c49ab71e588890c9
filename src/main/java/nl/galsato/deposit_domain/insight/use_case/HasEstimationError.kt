/*
 * Contract that streams an optional error string rather than a boolean.
 */
package nl.galsato.deposit_domain.insight.use_case

import kotlinx.coroutines.flow.Flow

interface HasEstimationError {
    operator fun invoke(): Flow<String?>
}
