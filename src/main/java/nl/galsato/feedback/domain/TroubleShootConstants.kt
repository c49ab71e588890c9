/*
 * Holds one 24-hour duration, exposed as the cache lifetime.
 */
package nl.galsato.feedback.domain

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TroubleShootConstants {
    val cacheDuration = 24.toDuration(DurationUnit.HOURS)
}
