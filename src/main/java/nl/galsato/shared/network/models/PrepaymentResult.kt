/*
 * Carries a prepayment change together with an EAN across Android Parcels, so the constructor that
 * reads a Parcel and writeToParcel must keep the same field order.
 */
package nl.galsato.shared.network.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PrepaymentResult(
    val data: PrepaymentChange,
    val ean: String
) : Parcelable {
    /**
     * Reads fields back in write order: the PrepaymentChange first, through its own creator, then
     * the EAN, which throws here if the parcel holds null.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<PrepaymentChange>().createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(ean)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepaymentResult> {
        override fun createFromParcel(parcel: Parcel): PrepaymentResult {
            return PrepaymentResult(parcel)
        }

        override fun newArray(size: Int): Array<PrepaymentResult?> {
            return arrayOfNulls(size)
        }
    }

}
