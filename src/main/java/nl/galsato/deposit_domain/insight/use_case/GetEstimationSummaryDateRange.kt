/*
 * Contract that streams the estimation summary date range as text.
 */
package nl.galsato.deposit_domain.insight.use_case

import kotlinx.coroutines.flow.Flow

interface GetEstimationSummaryDateRange {
    operator fun invoke(): Flow<String>
}
