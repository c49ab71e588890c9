package nl.galsato.engieplus.data.smart_charging.network.dto

import kotlinx.serialization.Serializable
import nl.galsato.engieplus.data.smart_charging.DateTimeSerializer
import org.joda.time.DateTime

/**
 * Data class that holds a string for each day of the week, plus an optional departure time override.
 */
@Serializable
data class WeldatorDepartureTimes(
    val monday: String = "",
    val tuesday: String = "",
    val wednesday: String = "",
    val thursday: String = "",
    val friday: String = "",
    val saturday: String = "",
    val sunday: String = "",
    @Serializable(with = DateTimeSerializer::class)
    val departureTimeOverride: DateTime? = null
) {
    /**
     * Determines whether the values for the days differ.
     */
    fun daysHaveDifferences(): Boolean = monday != tuesday || monday != wednesday ||
            monday != thursday || monday != friday ||
            monday != saturday || monday != sunday
}
