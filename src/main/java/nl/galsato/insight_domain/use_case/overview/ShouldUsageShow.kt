/*
 * Use case contract streaming a flag for whether usage should show.
 */
package nl.galsato.insight_domain.use_case.overview

import kotlinx.coroutines.flow.Flow

interface ShouldUsageShow {

    operator fun invoke(): Flow<Boolean>
}
