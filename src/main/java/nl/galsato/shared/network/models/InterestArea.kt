/*
 * A Parcelable interest choice whose nullable isInterested flag is parceled as a presence marker
 * followed by a value. List helpers inspect those flags to decide between the wizard and the
 * introduction.
 */
package nl.galsato.shared.network.models

import android.os.Parcel
import android.os.Parcelable

data class InterestArea(
        var isInterested: Boolean?,
        val code: String,
        val description: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null is written as a single 0, and a set value as 1 followed by 1 or 0.
        if (isInterested == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isInterested!!) 1 else 0)
        }
        out.writeString(code)
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<InterestArea> {
        override fun createFromParcel(parcel: Parcel): InterestArea {
            // The second readInt runs only when the marker is nonzero, which matches the writer's
            // layout.
            val isInterested: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return InterestArea(
                    isInterested = isInterested,
                    code = parcel.readString()!!,
                    description = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<InterestArea>(size)
    }
}

/**
 * True if any entry is null, and false for an empty list.
 */
fun List<InterestArea>.mustShowWizard() = any { it.isInterested == null }

/**
 * True if every entry is null, and also true for an empty list.
 */
fun List<InterestArea>.isIntroduction() = all { it.isInterested == null }
