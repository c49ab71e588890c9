/*
 * Holds yearly solar totals, prices, a panel count and three month-by-month savings series, and
 * moves them between Android components as a Parcelable. writeToParcel writes the scalar fields,
 * then each SolarSavings in cost, kWh, CO2 order, and CREATOR reads them back in exactly that
 * order, so both sides must change together. getSavingsFor picks a series by SavingsType and then
 * a month from the date, while noAdvicePossible decides from the cost series alone.
 */
package nl.galsato.shared.network.models.solar

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * Model representing the solar potential data with its yearly and monthly savings
 */
data class SolarPotentialData(var ean: String? = null,
                              val annualSavingsCO2: Int,
                              val annualSavingsCost: Int,
                              val annualSavingsKWh: Int,
                              val paybackPeriod: Float,
                              val priceExclVat: Int,
                              val priceInclVat: Int,
                              val solarPanelCount: Int,
                              val costSavings: SolarSavings,
                              val kWhSavings: SolarSavings,
                              val cO2Savings: SolarSavings) : Parcelable {

    /**
     * Looks only at costSavings: it is true when all twelve monthly cost values are 0, even if the
     * kWh or CO2 series hold non-zero values.
     */
    fun noAdvicePossible() : Boolean =  costSavings.hasZeroValues()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ean)
        dest.writeInt(annualSavingsCO2)
        dest.writeInt(annualSavingsCost)
        dest.writeInt(annualSavingsKWh)
        dest.writeFloat(paybackPeriod)
        dest.writeInt(priceExclVat)
        dest.writeInt(priceInclVat)
        dest.writeInt(solarPanelCount)
        // The nested savings are written inline with no class marker, so createFromParcel must
        // read three SolarSavings blocks straight after solarPanelCount.
        costSavings.writeToParcel(dest,flags)
        kWhSavings.writeToParcel(dest,flags)
        cO2Savings.writeToParcel(dest,flags)
    }


    companion object CREATOR : Parcelable.Creator<SolarPotentialData> {
        override fun createFromParcel(parcel: Parcel): SolarPotentialData {
            // ean can come back null from readString, which the nullable field accepts.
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

    /**
     * Get the correct savings which belong to the given date.
     */
    fun getSavingsFor(date: DateTime, type: SavingsType = SavingsType.COST) : Int {
        val savings =  when (type) {
            SavingsType.COST -> this.costSavings
            SavingsType.KWH -> kWhSavings
            SavingsType.CO2 -> cO2Savings
        }

        // Joda months run from 1 to 12, so a date in March with KWH returns kWhSavings.mar; the
        // else branch yielding 0 is there only to complete the when.
        return when (date.monthOfYear){
            1 -> savings.jan
            2 -> savings.feb
            3 -> savings.mar
            4 -> savings.apr
            5 -> savings.may
            6 -> savings.jun
            7 -> savings.jul
            8 -> savings.aug
            9 -> savings.sep
            10 -> savings.okt
            11 -> savings.nov
            12 -> savings.dec
            else -> 0
        }
    }
}
