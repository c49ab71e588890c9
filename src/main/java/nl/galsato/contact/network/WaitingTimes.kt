package nl.galsato.contact.network

import kotlin.math.ceil
import org.joda.time.DateTime

/**
 * Data class for the waiting times, including when they were updated.
 */
data class WaitingTimes(
    val customerWaitingTime: Int,
    val businessWaitingTime: Int,
    var updatedAt: DateTime = DateTime.now()
) {
    companion object {
        /** Get waiting time in minutes, rounded up. */
        fun getWaitingTimeInMinutes(waitingTime: Int): Int {
            // Return -1 when no proper waiting time is available.
            if (waitingTime < 0) return -1
            // The input is treated as seconds and any part-minute counts as a full minute, so 61
            // gives 2, 60 gives 1 and 0 gives 0.
            return ceil(waitingTime.toFloat() / 60f).toInt()
        }
    }
}
