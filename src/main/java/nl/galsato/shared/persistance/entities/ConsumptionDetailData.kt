/*
 * Holds one consumption record for a meter identifier and date: normal, low and return readings
 * with their costs. It can be passed between Android components as a Parcel. writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order.
 * The two methods must therefore be changed together, or every later value would be read into the
 * wrong field.
 */
package nl.galsato.shared.persistance.entities

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class ConsumptionDetailData(
    var ean: String,
    val date: DateTime,
    val normal: Int,
    val costNormal: Float,
    val costNormalEx: Float,
    val low: Int?,
    val costLow: Float?,
    val costLowEx: Float?,
    val returnLow: Int?,
    val costReturnLow: Float?,
    val costReturnLowEx: Float?,
    val returnNormal: Int?,
    val costReturnNormal: Float?,
    val costReturnNormalEx: Float?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumptionDetailData> = Creator()
    }

    /**
     * Arguments are evaluated in declaration order, which mirrors writeToParcel. The non-null ean
     * is read with !! because writeString is only ever given a non-null value.
     */
    class Creator : Parcelable.Creator<ConsumptionDetailData> {
        // Each nullable value is preceded by a presence flag (0 = null).
        override fun createFromParcel(source: Parcel): ConsumptionDetailData = ConsumptionDetailData(
                source.readString()!!,
                source.readSerializable() as DateTime,
                source.readInt(),
                source.readFloat(),
                source.readFloat(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readFloat(),
                if (source.readInt() == 0) null else source.readFloat()
        )

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable contract
         * expects.
         */
        override fun newArray(size: Int): Array<ConsumptionDetailData?> = arrayOfNulls(size)
    }

    /**
     * Zero declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(ean)
            // The date goes through Java serialization and is cast back to DateTime on read.
            writeSerializable(date)
            writeInt(normal)
            writeFloat(costNormal)
            writeFloat(costNormalEx)
            // For example, with low null and costLow 2.5, the writes are 0, then 1 followed by
            // 2.5f. On reading, flag 0 yields null, and flag 1 causes the float to be read.
            if (low == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Inside the else branch, low is smart-cast to Int because it is a val.
                writeInt(low)
            }
            if (costLow == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(costLow)
            }
            if (costLowEx == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(costLowEx)
            }
            if (returnLow == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(returnLow)
            }
            if (costReturnLow == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(costReturnLow)
            }
            if (costReturnLowEx == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(costReturnLowEx)
            }
            if (returnNormal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(returnNormal)
            }
            if (costReturnNormal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(costReturnNormal)
            }
            // A new nullable field must be appended here and at the same position in
            // createFromParcel.
            if (costReturnNormalEx == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(costReturnNormalEx)
            }
        }
    }
}
