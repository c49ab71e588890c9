/*
 * One P1 meter report with consumption and cost values for electricity, low tariff, return and
 * gas. Its getters convert the date to Amsterdam time and pick peak or low values.
 */
package nl.galsato.shared.network.models.nsure

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class P1Report (
    @SerializedName("date")
    private val _date: DateTime,
    val electricity: Float?,
    @SerializedName("electricityLow")
    val electricityLow: Float?,
    @SerializedName("electricityReturn")
    val electricityReturn: Float?,
    val gas: Float?,
    @SerializedName("gasCost")
    val gasCost: Float?,
    @SerializedName("electricityLowCost")
    val electricityLowCost: Float?,
    @SerializedName("electricityCost")
    val electricityCost: Float?,
    @SerializedName("electricityReturnCost")
    val electricityReturnCost: Float?,
    val isPeak: Boolean
) {
    /**
     * Keeps the instant and only sets the zone, so 22:30 UTC reads 23:30 in winter or 00:30 next
     * day in summer.
     */
    val date: DateTime
        get() = _date.withZone(DateTimeZone.forID("Europe/Amsterdam"))
    /**
     * isPeak true gives electricity, false gives electricityLow; either can be null.
     */
    val electricityForReading: Float?
        get() = if (isPeak) electricity else electricityLow
    val electricityCostForReading: Float?
        get() = if (isPeak) electricityCost else electricityLowCost
}
