/*
 * The NotFound feedback mode as a singleton, built from three string resources and the string
 * "missing". It is Parcelable so that it can travel in a Bundle without losing its identity as the
 * single instance.
 */
package nl.galsato.contact.feedback

import android.os.Parcel
import android.os.Parcelable

import nl.galsato.R

object NotFound : FeedbackMode(R.string.feedback_form_hint_not_found, R.string.feedback_form_title_not_found,
        R.string.feedback_form_text_not_found, "missing") {
    @JvmField
    val CREATOR: Parcelable.Creator<NotFound> = object : Parcelable.Creator<NotFound> {
        override fun createFromParcel(parcel: Parcel): NotFound {
            // Consume the marker written by writeToParcel; the singleton is always returned
            parcel.readInt()
            return NotFound
        }

        override fun newArray(size: Int): Array<NotFound?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int, which createFromParcel must read back so that any values written after it in
     * the same Parcel stay aligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
