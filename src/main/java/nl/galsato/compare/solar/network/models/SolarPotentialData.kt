/*
 * Holds the solar potential figures for one connection: annual savings totals, payback period,
 * prices with and without VAT, panel count, and three month-by-month savings series. getSavingsFor
 * picks one series by SavingsType and returns its value for the month of a given date.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order. Each nested SolarSavings is written and read by its own parcel code.
 */
package nl.galsato.compare.solar.network.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class SolarPotentialData(
    var ean: String? = null,
    val annualSavingsCO2: Int,
    val annualSavingsCost: Int,
    val annualSavingsKWh: Int,
    val paybackPeriod: Float,
    val priceExclVat: Int,
    val priceInclVat: Int,
    val solarPanelCount: Int,
    val costSavings: SolarSavings,
    val kWhSavings: SolarSavings,
    val cO2Savings: SolarSavings
): Parcelable {
    /**
     * For example, a date in March with KWH returns kWhSavings.mar. Without a type argument, the
     * cost series is used.
     */
    fun getSavingsFor(date: DateTime, type: SavingsType = SavingsType.COST): Int {
        val solarSavings = when(type){
            SavingsType.COST -> costSavings
            SavingsType.KWH -> kWhSavings
            SavingsType.CO2 -> cO2Savings
        }
        // Joda months run from 1 to 12, so the else branch only satisfies the exhaustive when.
        return when(date.monthOfYear) {
            1 -> solarSavings.jan
            2 -> solarSavings.feb
            3 -> solarSavings.mar
            4 -> solarSavings.apr
            5 -> solarSavings.may
            6 -> solarSavings.jun
            7 -> solarSavings.jul
            8 -> solarSavings.aug
            9 -> solarSavings.sep
            10 -> solarSavings.okt
            11 -> solarSavings.nov
            12 -> solarSavings.dec
            else -> 0
        }
    }

    /**
     * The write order must match the argument order in createFromParcel exactly. Any added or
     * reordered field has to change both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ean)
        parcel.writeInt(annualSavingsCO2)
        parcel.writeInt(annualSavingsCost)
        parcel.writeInt(annualSavingsKWh)
        parcel.writeFloat(paybackPeriod)
        parcel.writeInt(priceExclVat)
        parcel.writeInt(priceInclVat)
        parcel.writeInt(solarPanelCount)
        // The nested series are written inline with no null marker, so all three must be non-null.
        // They must be read back in this order: cost, kWh, CO2.
        costSavings.writeToParcel(parcel, flags)
        kWhSavings.writeToParcel(parcel, flags)
        cO2Savings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SolarPotentialData> {
        override fun createFromParcel(parcel: Parcel): SolarPotentialData {
            // Kotlin evaluates the arguments left to right, so each read lines up with the
            // matching write in writeToParcel.
            return SolarPotentialData(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                SolarSavings.createFromParcel(parcel),
                SolarSavings.createFromParcel(parcel),
                SolarSavings.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SolarPotentialData?> {
            return arrayOfNulls(size)
        }
    }
}
