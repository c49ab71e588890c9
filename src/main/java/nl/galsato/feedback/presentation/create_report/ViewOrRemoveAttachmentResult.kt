package nl.galsato.feedback.presentation.create_report

import android.net.Uri

/**
 * What the attachment sheet asked for: show the attachment or remove it from the report.
 */
sealed class ViewOrRemoveAttachmentResult {
    abstract val uri: Uri

    data class View(override val uri: Uri) : ViewOrRemoveAttachmentResult()

    data class Remove(override val uri: Uri) : ViewOrRemoveAttachmentResult()
}
