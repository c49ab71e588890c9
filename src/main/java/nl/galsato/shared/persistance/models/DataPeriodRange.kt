/*
 * Optional bounds of a period; either end may be null.
 */
package nl.galsato.shared.persistance.models

import org.joda.time.DateTime

data class DataPeriodRange(val from: DateTime?, val to: DateTime?)
