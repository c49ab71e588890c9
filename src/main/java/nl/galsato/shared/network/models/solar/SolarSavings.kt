/*
 * Holds one savings value per month, which Gson fills from the JSON keys "01" through "12" via
 * SerializedName, and flattens into a Parcel as twelve ints. writeToParcel and createFromParcel
 * both walk from January to December in the same order. SolarPotentialData relies on this fixed
 * layout by calling them directly for its three nested series. hasZeroValues lets callers detect a
 * series with nothing in it.
 */
package nl.galsato.shared.network.models.solar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Subpart of the SolarPotentialData, where the month for number is the key
 * with the savings number.
 */
data class SolarSavings(@SerializedName(value = "01") val jan: Int,
                        @SerializedName(value = "02") val feb: Int,
                        @SerializedName(value = "03") val mar: Int,
                        @SerializedName(value = "04") val apr: Int,
                        @SerializedName(value = "05") val may: Int,
                        @SerializedName(value = "06") val jun: Int,
                        @SerializedName(value = "07") val jul: Int,
                        @SerializedName(value = "08") val aug: Int,
                        @SerializedName(value = "09") val sep: Int,
                        @SerializedName(value = "10") val okt: Int,
                        @SerializedName(value = "11") val nov: Int,
                        @SerializedName(value = "12") val dec: Int) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly twelve ints and no header, so an enclosing parcel's next field starts right
     * after dec.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jan)
        dest.writeInt(feb)
        dest.writeInt(mar)
        dest.writeInt(apr)
        dest.writeInt(may)
        dest.writeInt(jun)
        dest.writeInt(jul)
        dest.writeInt(aug)
        dest.writeInt(sep)
        dest.writeInt(okt)
        dest.writeInt(nov)
        dest.writeInt(dec)
    }


    companion object CREATOR : Parcelable.Creator<SolarSavings> {
        override fun createFromParcel(parcel: Parcel): SolarSavings {
            // The constructor arguments are positional, so the twelve reads land on jan through
            // dec in the order they were written.
            return SolarSavings(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SolarSavings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Checks whether all monthly savings are zero.
     */
    fun hasZeroValues(): Boolean {
        // Stops at the first non-zero month, and negative values count as non-zero, which makes
        // the result false.
        return jan == 0 && feb == 0 && mar == 0 && apr == 0 && may == 0
                && jun == 0 && jul == 0 && aug == 0 && sep == 0
                && okt == 0 && nov == 0 && dec == 0
    }
}
