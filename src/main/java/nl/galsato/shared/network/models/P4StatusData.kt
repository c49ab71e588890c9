/*
 * A single mutable status entry: status, timestamp, error code and error description.
 */
package nl.galsato.shared.network.models

import org.joda.time.DateTime

data class P4StatusData(var status: String,
                        var date: DateTime,
                        var errorCode: String,
                        var errorDescription: String)
