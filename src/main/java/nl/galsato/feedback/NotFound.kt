/*
 * Singleton mode for the not-found form; its id is "missing" in JSON and analytics.
 */
package nl.galsato.feedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object NotFound : FeedbackMode(
    title = R.string.feedback_form_title_not_found,
    text = R.string.feedback_form_text_not_found,
    descriptionTitle = R.string.feedback_form_description_not_found,
    descriptionHint = R.string.feedback_form_hint_not_found,
    id = "missing",
), Parcelable
