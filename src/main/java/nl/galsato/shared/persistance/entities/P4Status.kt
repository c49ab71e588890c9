package nl.galsato.shared.persistance.entities

import org.joda.time.DateTime

/**
 * Built by getP4Statuses; code and description carry the response's error fields.
 */
data class P4Status(
    var ean: String,
    var status: String,
    var date: DateTime,
    var code: String,
    var description: String
)
