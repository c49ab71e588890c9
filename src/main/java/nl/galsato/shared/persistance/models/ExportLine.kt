/*
 * Holds one timestamped usage figure for an ean.
 */
package nl.galsato.shared.persistance.models

import org.joda.time.DateTime

/**
 * type and peak are mutable and stay null until set.
 */
data class ExportLine(val date: DateTime,
                      val ean: String,
                      val usage: Float,
                      var type: String? = null, var peak: Boolean? = null)
