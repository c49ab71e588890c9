/*
 * Formats the date span of the active address's periods as display text and produces new text
 * whenever the repository emits periods.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.deposit_data.EstimationSummaryRepository
import nl.galsato.deposit_domain.insight.use_case.GetEstimationSummaryDateRange

class GetEstimationSummaryDateRangeImpl @Inject constructor(
    private val estimationSummaryRepository: EstimationSummaryRepository,
) : GetEstimationSummaryDateRange {

    override fun invoke(): Flow<String> {
        return estimationSummaryRepository.getPeriodsForActiveAddress()
            .map {
                // Only the period with the earliest start date is kept, and an empty list yields
                // null.
                it.minByOrNull { details -> details.startDate }
            }
            .map { periodDetailsEntity ->
                periodDetailsEntity?.let {
                    // Both the start and end dates come from that earliest period, and a null
                    // period becomes an empty string, so having no periods shows as blank text.
                    val startDateText = periodDetailsEntity.startDate.toString("d MMM yyyy")
                    val endDateText = periodDetailsEntity.endDate.toString("d MMM yyyy")

                    "$startDateText t/m $endDateText"
                }.orEmpty()
            }
    }

}
