/*
 * Splits an ean's date range into P4Request windows of a fixed day length, walking backward from
 * the end date to the start date.
 */
package nl.galsato.shared.persistance.models

import nl.galsato.shared.C
import nl.galsato.shared.network.models.P4Request
import org.joda.time.DateTime

class DataPeriod(
	val ean: String,
	val type: String,
	val startDate: DateTime,
	val endDate: DateTime
) {
	/**
	 * E.g. range Jan 1 to Jan 20 with 7 days yields Jan 13–20, Jan 6–13 and Jan 1–6, newest first;
	 * neighbouring windows share a boundary date.
	 */
	fun getP4Requests(daysInPeriod: Int): List<P4Request> {
		var startDateCopy = endDate.minusDays(daysInPeriod)
		if (startDateCopy.isBefore(startDate)) startDateCopy = startDate

		var endDateCopy = endDate

		val requests = arrayListOf<P4Request>()

		while (true) {
			if (startDateCopy.isBefore(endDateCopy)) {
				requests.add(
					P4Request(
						ean = ean,
						startDate = startDateCopy.toString(C.dateFormatDayFirst),
						endDate = endDateCopy.toString(C.dateFormatDayFirst)
					)
				)
			}
			var nextStartDate = startDateCopy.minusDays(daysInPeriod)
			// Clamping to startDate shortens the last window and lets the equality check below end
			// the loop.
			if (nextStartDate.isBefore(startDate)) nextStartDate = startDate
			// Stop once the period start can no longer move back
			if (nextStartDate.isEqual(startDateCopy)) return requests
			endDateCopy = startDateCopy
			startDateCopy = nextStartDate
		}
	}
}
