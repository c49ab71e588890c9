/*
 * Builds the custom-value key under which the estimation details sync date for a set of eans is
 * stored.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import nl.galsato.deposit_domain.insight.use_case.GetEstimationDetailsSyncKey

class GetEstimationDetailsSyncKeyImpl @Inject constructor() : GetEstimationDetailsSyncKey {

    override fun invoke(eans: List<String>): String {
        // Sorting makes the key independent of order, so ["b","a"] gives the prefix plus "a-b".
        return ESTIMATION_DETAILS_SYNC_KEY_PREFIX + eans.sorted().joinToString("-")
    }

    private companion object {
        const val ESTIMATION_DETAILS_SYNC_KEY_PREFIX = "estimation-details-sync-date-"
    }

}
