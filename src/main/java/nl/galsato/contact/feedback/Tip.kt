/*
 * The singleton feedback mode for sending an idea, tagged "idea". It writes one marker int when
 * parcelled, and createFromParcel reads that int and returns this same object rather than a copy.
 */
package nl.galsato.contact.feedback

import android.os.Parcel
import android.os.Parcelable

import nl.galsato.R

object Tip : FeedbackMode(R.string.feedback_form_hint_tip, R.string.feedback_form_title_tip,
        R.string.feedback_form_text_tip, "idea") {
    @JvmField
    val CREATOR: Parcelable.Creator<Tip> = object : Parcelable.Creator<Tip> {
        override fun createFromParcel(parcel: Parcel): Tip {
            parcel.readInt()
            return Tip
        }

        override fun newArray(size: Int): Array<Tip?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
