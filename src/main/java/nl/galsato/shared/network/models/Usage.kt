/*
 * One usage reading: its start time, a peak flag and its value.
 */
package nl.galsato.shared.network.models

import org.joda.time.DateTime

data class Usage(
    val startDate: DateTime,
    val peak: Boolean,
    val value: Float
)
