/*
 * Holds a product name with its start and end dates and flattens them into a Parcel, writing both
 * Joda DateTime values as Serializable objects.
 */
package nl.galsato.shared.network.models

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

class ProductInfo(
    val name: String, val startDate: DateTime, val endDate: DateTime
) : Parcelable {
    /**
     * Reads name, start date and end date in exactly the order writeToParcel wrote them; a null
     * name throws here, and a changed order would mix up the dates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as DateTime,
        parcel.readSerializable() as DateTime
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            return ProductInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
