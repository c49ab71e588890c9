/*
 * Immutable value holding a Joda-Time start and stop instant.
 */
package nl.galsato.snow.model

import org.joda.time.DateTime

data class Period constructor(val start: DateTime, val stop: DateTime)
