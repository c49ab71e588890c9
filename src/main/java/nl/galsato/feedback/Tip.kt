/*
 * Singleton mode for the tip form; its id is "idea" in JSON and analytics.
 */
package nl.galsato.feedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object Tip : FeedbackMode(
    title = R.string.feedback_form_title_tip,
    text = R.string.feedback_form_text_tip,
    descriptionTitle = R.string.feedback_form_description_tip,
    descriptionHint = R.string.feedback_form_hint_tip,
    id = "idea",
), Parcelable
