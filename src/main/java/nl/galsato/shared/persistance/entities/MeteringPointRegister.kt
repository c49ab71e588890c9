/*
 * Carries one metering point register across Android Parcels. writeToParcel writes the four
 * strings in a fixed order, and Creator reads them back in that same order, so the two must change
 * together.
 */
package nl.galsato.shared.persistance.entities

import android.os.Parcel
import android.os.Parcelable

class MeteringPointRegister constructor(
        var ean: String,
        var id: String,
        var meteringDirection: String,
        var tariffType: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ean)
        parcel.writeString(id)
        parcel.writeString(meteringDirection)
        parcel.writeString(tariffType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MeteringPointRegister> {
        /**
         * The first three reads use !!, so a null at any of those positions throws; only
         * tariffType may come back null.
         */
        override fun createFromParcel(parcel: Parcel): MeteringPointRegister {
            return MeteringPointRegister(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MeteringPointRegister?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeteringPointRegister> = Creator()
    }
}
