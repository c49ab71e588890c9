/*
 * Session record where only id and status are required; every other field defaults to null, while
 * the surge and calibration flags default to false, so callers may build partial sessions.
 */
package nl.galsato.engieplus.domain.smart_charging.model

import java.math.BigDecimal

import org.joda.time.DateTime

data class ChargingSession(
    val id: String,
    val status: ChargingSessionStatusEnum,
    val powerCharged: Int? = null,
    val batteryPercentageCharged: Int? = null,
    val startDate: DateTime? = null,
    val endDate: DateTime? = null,
    val isManaged: Boolean? = null,
    val earnings: BigDecimal? = null,
    val savings: BigDecimal? = null,
    val costs: BigDecimal? = null,
    val isSurgingNow: Boolean = false,
    val isCalibrating: Boolean = false

)
