/*
 * Contract that splits data periods into P4Request date windows, keyed by each period's ean.
 */
package nl.galsato.shared.repositories.use_case

import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.persistance.models.DataPeriod

interface GetReadingRanges {
    suspend fun invoke(dataPeriods: List<DataPeriod>) : Map<String, List<P4Request>>
}
