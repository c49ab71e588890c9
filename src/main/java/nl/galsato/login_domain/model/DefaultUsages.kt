/*
 * Usage figures and tariffs, made Parcelable by hand so they can pass through Android Parcel
 * transport. Fields are written and read by position only, with no keys. That means writeToParcel
 * and createFromParcel must stay in the same order.
 */
package nl.galsato.login_domain.model

import android.os.Parcel
import android.os.Parcelable

data class DefaultUsages(
    val gasTariff: Float,
    val normalTariff: Float,
    val lowTariff: Float,
    val powerUsage: Int,
    val gasUsage: Int
) : Parcelable {
    /**
     * Order is three floats then two ints; reordering here without matching CREATOR silently swaps
     * values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeFloat(gasTariff)
            writeFloat(normalTariff)
            writeFloat(lowTariff)
            writeInt(powerUsage)
            writeInt(gasUsage)
        }
    }

    /**
     * Zero flags mean the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultUsages> {
        /**
         * Reads in constructor order: gas, normal and low tariff, then power and gas usage.
         */
        override fun createFromParcel(parcel: Parcel): DefaultUsages {
            return DefaultUsages(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DefaultUsages?> {
            return arrayOfNulls(size)
        }
    }
}
