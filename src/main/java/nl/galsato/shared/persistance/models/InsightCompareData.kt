/*
 * Compares electricity offtake, electricity delivery and gas use between an earlier and a current
 * reading. Each quantity's then/now pair runs through shared helpers. These give bar fractions, a
 * relative change, and from that change a Dutch summary sentence.
 */
package nl.galsato.shared.persistance.models

import org.joda.time.DateTime
import kotlin.math.abs

data class InsightCompareData(
    val offtakeThen: Float? = null,
    val offtakeNow: Float? = null,

    val deliverThen: Float? = null,
    val deliverNow: Float? = null,

    val gasThen: Float? = null,
    val gasNow: Float? = null,

    val dateThen: DateTime,
    val dateNow: DateTime,

    val showDeliver: Boolean,
) {
    fun hasAnyData(): Boolean = hasOfftakeData() || hasDeliverData() || hasGasData()
    fun hasGasData(): Boolean = gasNow != null || gasThen != null
    fun hasDeliverData(): Boolean = deliverNow != null || deliverThen != null
    fun hasOfftakeData(): Boolean = offtakeNow != null || offtakeThen != null

    /**
     * Gives the bar length for self relative to other, in 0..1. A missing self gives 0 and a
     * missing other gives a full bar. If both are zero it returns 0.01, so a small bar still
     * shows. For example, self 50 and other 200 gives 0.25.
     */
    private fun getBarPercentage(self: Float?, other: Float?): Float {
        self ?: return 0F
        other ?: return 1F
        return if (self == 0f && other == 0f) 0.01f else if (self > other) 1F else self / other
    }

    /**
     * Gives the relative drop, where a positive value means less now. For example, then 200 and
     * now 150 gives 0.25. A then of 0 gives -1. A missing value, or a now of 0 against a non-zero
     * then, gives 1.
     */
    private fun getDifference(then: Float?, now: Float?): Float {
        return if (then == 0f && now == 0f) {
            0f
        } else if (then != null && now != null && now != 0f) {
            if (then == 0f) -1f else (then - now) / then
        } else {
            1f
        }
    }

    /**
     * Differences within ±0.01 count as about equal. Negative ones get the "meer" wording, so -0.5
     * gives 50%.
     */
    private fun getText(difference: Float, suffix: String): String {
        return when {
            difference < -0.01f -> "%.0f%% meer $suffix".format(abs(difference) * 100)
            difference > 0.01f -> "%.0f%% minder $suffix".format(abs(difference) * 100)
            else -> "ongeveer evenveel $suffix"
        }
    }

    fun getOfftakeThenPercentage(): Float = getBarPercentage(offtakeThen, offtakeNow)
    fun getOfftakeNowPercentage(): Float = getBarPercentage(offtakeNow, offtakeThen)
    fun getOfftakeDifferencePercentage() = getDifference(offtakeThen, offtakeNow)

    fun getDeliveryThenPercentage(): Float = getBarPercentage(deliverThen, deliverNow)
    fun getDeliveryNowPercentage(): Float = getBarPercentage(deliverNow, deliverThen)
    fun getDeliveryDifferencePercentage() = getDifference(deliverThen, deliverNow)

    fun getGasThenPercentage(): Float = getBarPercentage(gasThen, gasNow)
    fun getGasNowPercentage(): Float = getBarPercentage(gasNow, gasThen)
    fun getGasDifferencePercentage() = getDifference(gasThen, gasNow)

    fun getOfftakeText() = getText(getOfftakeDifferencePercentage(), "stroom verbruikt")
    fun getDeliveryText() = getText(getDeliveryDifferencePercentage(), "stroom teruggeleverd")
    fun getGasText() = getText(getGasDifferencePercentage(), "gas verbruikt")
}
