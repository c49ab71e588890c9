/*
 * Use case contract streaming whether the overview should show.
 */
package nl.galsato.insight_domain.use_case.overview

import kotlinx.coroutines.flow.Flow

interface ShouldOverviewShow {

    operator fun invoke(): Flow<Boolean>
}
