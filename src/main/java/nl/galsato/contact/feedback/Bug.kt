/*
 * The singleton feedback mode for reporting a problem, tagged "bug". Parcelling writes a marker
 * int; reading it back discards that int and returns this same object, so identity checks still
 * hold after unparcelling.
 */
package nl.galsato.contact.feedback

import android.os.Parcel
import android.os.Parcelable

import nl.galsato.R

object Bug : FeedbackMode(R.string.feedback_form_hint_problem, R.string.feedback_form_title_problem,
        R.string.feedback_form_text_problem, "bug") {
    @JvmField
    val CREATOR: Parcelable.Creator<Bug> = object : Parcelable.Creator<Bug> {
        override fun createFromParcel(parcel: Parcel): Bug {
            parcel.readInt()
            return Bug
        }

        override fun newArray(size: Int): Array<Bug?> {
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
