/*
 * Builds a FeedbackForm from the given mode, description and images, with both boolean arguments
 * set to false and a fixed Dutch string in the fourth position.
 */
package nl.galsato.feedback.presentation.create_report

import android.net.Uri

import nl.galsato.feedback.FeedbackForm
import nl.galsato.feedback.FeedbackMode

fun createBugFeedbackForm(mode: FeedbackMode, description: String, images: List<Uri>): FeedbackForm {
    return FeedbackForm(
        mode,
        false,
        false,
        "Nieuwe versie feedback",
        description,
        images,
    )
}
