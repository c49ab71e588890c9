/*
 * Closed set of user actions on the report screen; because the interface is sealed, a when over
 * its subtypes can cover every case without an else branch.
 */
package nl.galsato.feedback.presentation.create_report

import android.net.Uri

sealed interface CreateReportScreenAction {
    data class UpdateDescription(val description: String) : CreateReportScreenAction

    data object AddImage : CreateReportScreenAction

    data class ViewImage(val uri: Uri) : CreateReportScreenAction

    data object ResetError : CreateReportScreenAction

    data object NavigateBack : CreateReportScreenAction

    data object ShowContactData : CreateReportScreenAction

    /**
     * Both fields default to empty, so a bare SendReport() carries no text and no images.
     */
    data class SendReport(
        val description: String = "",
        val images: List<Uri> = emptyList(),
    ) : CreateReportScreenAction
}
