package nl.galsato.feedback

import android.os.Parcel
import android.os.Parcelable

data object Feedback : FeedbackMode(
    R.string.feedback_form_title_feedback,
    R.string.feedback_form_text_feedback,
    R.string.feedback_form_description_feedback,
    R.string.feedback_form_hint_feedback,
    "feedback",
    null
) {
    @JvmField
    val CREATOR: Parcelable.Creator<Feedback> = object : Parcelable.Creator<Feedback> {
        override fun createFromParcel(source: Parcel): Feedback {
            // Consumes the int written by writeToParcel so the parcel stays aligned; the returned
            // singleton carries no state.
            source.readInt()
            return Feedback
        }
        override fun newArray(size: Int) = arrayOfNulls<Feedback>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int is only a marker; createFromParcel reads and discards it.
        dest.writeInt(1)
    }
}
