/*
 * Lists the outcomes of sending a report: success, failure or no connection.
 */
package nl.galsato.feedback.presentation.create_report

sealed interface CreateReportEvent {
    data object ReportSendSuccessfully : CreateReportEvent
    data object ReportSendFailed : CreateReportEvent
    data object NotOnline : CreateReportEvent
}
