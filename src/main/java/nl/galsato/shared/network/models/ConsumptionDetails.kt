/*
 * Carries an ean together with its ConsumptionDetailData items and flattens them into a Parcel.
 * writeToParcel emits the ean, then a count, then each item in turn, and CREATOR reads them back
 * in that same order.
 */
package nl.galsato.shared.network.models

import android.os.Parcel
import android.os.Parcelable
import nl.galsato.shared.persistance.entities.ConsumptionDetailData

data class ConsumptionDetails(val ean: String, val data: List<ConsumptionDetailData>) : Parcelable {
    /**
     * apply returns the same objects, so every element of data is changed in place to carry this
     * ean.
     */
    fun getDetailData() = data.map { it.apply { ean = this@ConsumptionDetails.ean } }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ean)
        data.let {
            out.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ConsumptionDetails> {
        override fun createFromParcel(parcel: Parcel): ConsumptionDetails {
            // Reads must follow the write order, and a null ean throws at the !! check.
            val ean = parcel.readString()!!
            val size = parcel.readInt()
            return ArrayList<ConsumptionDetailData>(size).let {
                for (index in 0 until size) {
                    it.add(ConsumptionDetailData.CREATOR.createFromParcel(parcel))
                }
                return@let ConsumptionDetails(ean, it)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<ConsumptionDetails>(size)
    }
}
