/*
 * Holds one connection's summary, keyed by ean, and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order, so the two sequences must stay in step.
 */
package nl.galsato.shared.persistance.models

import android.os.Parcel
import android.os.Parcelable
import nl.galsato.shared.persistance.ReadingSource
import org.joda.time.DateTime

data class OverviewDetails(
        val ean: String,
        val smart: Boolean,
        val readable: Boolean,
        val gridOwnerName: String,
        val hasData: Boolean,
        val value: Float = 0f,
        val unit: String? = null,
        val cost: Float = 0f,
        val date: DateTime? = null,
        val type: String,
        val source: ReadingSource): Parcelable {
    companion object {
        /**
         * Exposed as a static field because Android looks CREATOR up that way when it unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OverviewDetails> = Creator()
    }

    class Creator : Parcelable.Creator<OverviewDetails> {
        /**
         * Booleans are rebuilt from the ints written as 1 or 0. source is rebuilt from its enum
         * name, so valueOf throws on a name that ReadingSource lacks.
         */
        override fun createFromParcel(parcel: Parcel): OverviewDetails = OverviewDetails(
                parcel.readString(),
                parcel.readInt() != 0, // smart
                parcel.readInt() != 0, // readable
                parcel.readString(),
                parcel.readInt() != 0, // hasData
                parcel.readFloat(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readSerializable() as DateTime?,
                parcel.readString(),
                ReadingSource.valueOf(parcel.readString()))
        override fun newArray(size: Int): Array<OverviewDetails?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ean)
        out.writeInt((if (smart) 1 else 0)) // smart
        out.writeInt((if (readable) 1 else 0)) // readable
        out.writeString(gridOwnerName)
        out.writeInt((if (hasData) 1 else 0))
        out.writeFloat(value)
        out.writeString(unit)
        out.writeFloat(cost)
        // date goes through serialization, so a null date comes back as null.
        out.writeSerializable(date)
        out.writeString(type)
        out.writeString(source.name)
    }
}
