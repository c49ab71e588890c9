package nl.galsato.contact.feedback

import android.os.Parcel
import nl.galsato.R

object Feedback : FeedbackMode(
    dialogHintText = R.string.feedback_form_hint_feedback,
    dialogTitle = R.string.feedback_form_title_feedback,
    descriptionText = R.string.feedback_form_text_feedback,
    analyticsString = "feedback"
) {
    override fun describeContents(): Int = 0

    // Only a marker is written; reading always yields the singleton.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<Feedback> = object : android.os.Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            // Consumes the marker int so fields read after this one stay aligned.
            parcel.readInt()
            return Feedback
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }
}
