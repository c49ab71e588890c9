/*
 * Stores one value per month, filled by Gson from the JSON keys "01" to "12". Parcelable support
 * writes the twelve values from January to December and reads them back positionally in the same
 * order.
 */
package nl.galsato.compare.solar.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName ties a two-digit month key to a named property. For example, {"03": 40} sets
 * mar to 40.
 */
data class SolarSavings(
    @SerializedName("01")
    val jan: Int,
    @SerializedName("02")
    val feb: Int,
    @SerializedName("03")
    val mar: Int,
    @SerializedName("04")
    val apr: Int,
    @SerializedName("05")
    val may: Int,
    @SerializedName("06")
    val jun: Int,
    @SerializedName("07")
    val jul: Int,
    @SerializedName("08")
    val aug: Int,
    @SerializedName("09")
    val sep: Int,
    @SerializedName("10")
    val okt: Int,
    @SerializedName("11")
    val nov: Int,
    @SerializedName("12")
    val dec: Int
): Parcelable {
    /**
     * Writes exactly twelve ints with no length prefix. SolarPotentialData reads three of these
     * blocks back to back, so this fixed size is how the next block's start is found.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(jan)
        parcel.writeInt(feb)
        parcel.writeInt(mar)
        parcel.writeInt(apr)
        parcel.writeInt(may)
        parcel.writeInt(jun)
        parcel.writeInt(jul)
        parcel.writeInt(aug)
        parcel.writeInt(sep)
        parcel.writeInt(okt)
        parcel.writeInt(nov)
        parcel.writeInt(dec)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SolarSavings> {
        /**
         * Kotlin evaluates the arguments left to right, so the twelve reads fill jan through dec
         * in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): SolarSavings {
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
}
