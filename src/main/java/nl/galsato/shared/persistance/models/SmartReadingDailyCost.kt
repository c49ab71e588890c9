/*
 * Holds one day's cost and its date, parceled as a float followed by the date as a serialized
 * object.
 */
package nl.galsato.shared.persistance.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class SmartReadingDailyCost(val cost: Float = 0f, val date: DateTime) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(cost)
        dest.writeSerializable(date)
    }

    companion object CREATOR : Parcelable.Creator<SmartReadingDailyCost>{
        /**
         * Reads in the same order that writeToParcel writes, float first, so changing either order
         * breaks unparcelling.
         */
        override fun createFromParcel(source: Parcel): SmartReadingDailyCost =
                SmartReadingDailyCost(source.readFloat(), source.readSerializable() as DateTime)
        override fun newArray(size: Int): Array<SmartReadingDailyCost?> = arrayOfNulls(size)
    }
}
