package nl.galsato.shared.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.galsato.shared.C
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.persistance.AbstractAccountDatabase
import org.joda.time.DateTime

/**
 *  Launches a background load of the P4 data for each request and stores the result.
 */
fun CoroutineScope.loadFirstBatch(
    p4Requests: List<P4Request>,
    db: AbstractAccountDatabase
) {
    for (request in p4Requests) {
        // One coroutine per request, so loads run in parallel and this function returns before any
        // of them finishes. An empty list launches nothing.
        this.launch {
            P4StatusRoomRepository.getAndStore(
                db,
                request.ean,
                DateTime.parse(request.startDate, C.dateFormatDayFirst),
                DateTime.parse(request.endDate, C.dateFormatDayFirst),
            )
        }
    }
}
