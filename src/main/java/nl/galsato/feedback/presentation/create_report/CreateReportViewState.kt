/*
 * Immutable state for the report screen whose defaults describe a fresh form in Bug mode; updates
 * are made by copying it.
 */
package nl.galsato.feedback.presentation.create_report

import android.net.Uri

import nl.galsato.feedback.Bug
import nl.galsato.feedback.FeedbackMode

data class CreateReportViewState(
    val mode: FeedbackMode = Bug,
    val description: String = "",
    val images: List<Uri> = emptyList(),
    val descriptionError: String? = null,
    val isBusy: Boolean = false,
) {
    /**
     * True only when the description is blank (empty or whitespace) and no image is attached; any
     * text or a single image makes it false.
     */
    fun isConsideredEmpty(): Boolean {
        return description.isBlank() && images.isEmpty()
    }
}
