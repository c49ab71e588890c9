/*
 * Pairs an ean with the start and end of its product.
 */
package nl.galsato.shared.persistance.models

import org.joda.time.DateTime

class EanWithProductDates(
	val ean: String,
	val startDate: DateTime,
	val endDate: DateTime
)
