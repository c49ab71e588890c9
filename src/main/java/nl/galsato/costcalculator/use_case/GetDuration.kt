/*
 * Contract that maps an Instant to a Duration through invoke syntax.
 */
package nl.galsato.costcalculator.use_case

import kotlin.time.Duration

import kotlinx.datetime.Instant

interface GetDuration {
    operator fun invoke(instant: Instant): Duration
}
