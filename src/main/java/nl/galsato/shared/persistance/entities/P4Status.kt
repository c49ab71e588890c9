/*
 * Turns a status response into P4Status records and copies the response-level ean onto every
 * record.
 */
package nl.galsato.shared.persistance.entities

import org.joda.time.DateTime
import nl.galsato.shared.network.models.P4StatusResponse

data class P4Status(
    var ean: String,
    var status: String,
    var date: DateTime,
    var code: String,
    var description: String
)

fun P4StatusResponse.getP4Statuses(): List<P4Status> {
    /**
     * Builds one status per data entry, keeping their order, so empty data gives an empty list.
     * Each date is cut back to the start of its day.
     */
    return this.data.map { p4StatusData ->
        P4Status(
            ean = this.ean,
            status = p4StatusData.status,
            date = p4StatusData.date.withTimeAtStartOfDay(),
            code = p4StatusData.errorCode,
            description = p4StatusData.errorDescription
        )
    }
}
