/*
 * Holds the electricity and gas EAN codes alongside a list of P1 reports.
 */
package nl.galsato.shared.network.models.nsure

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class P1Readings (
    @SerializedName("ean_electricity")
    val eanElectricity: String?,
    @SerializedName("ean_gas")
    val eanGas: String?,
    val reports: List<P1Report>?
) {
    val maxDate: DateTime?
        get() = reports?.maxByOrNull { it.date }?.date
    /**
     * Uses the earliest report's day start, so 14:30 becomes 00:00 that day; maxDate keeps the
     * exact time.
     */
    val minDate: DateTime?
        get() = reports?.minByOrNull { it.date }?.date?.withTimeAtStartOfDay()
}
