/*
 * Singleton bug-report mode of the feedback form, holding its string resources and the key "bug",
 * with Parcelable support.
 */
package nl.galsato.feedback

import android.os.Parcel
import android.os.Parcelable

data object Bug : FeedbackMode(
        R.string.feedback_form_title_problem,
    R.string.feedback_form_text_problem,
    R.string.feedback_form_description_problem,
    R.string.feedback_form_hint_problem,
    "bug"
) {
    @JvmField
    val CREATOR: Parcelable.Creator<Bug> = object : Parcelable.Creator<Bug> {
        override fun createFromParcel(source: Parcel): Bug {
            // Reads the marker int written by writeToParcel and returns the existing singleton, so
            // no new instance is created.
            source.readInt()
            return Bug
        }
        override fun newArray(size: Int) = arrayOfNulls<Bug>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
