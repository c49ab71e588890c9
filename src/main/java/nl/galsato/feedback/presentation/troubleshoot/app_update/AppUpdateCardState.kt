/*
 * Holds a snapshot of the update download status for the card; the defaults mean idle.
 */
package nl.galsato.feedback.presentation.troubleshoot.app_update

data class AppUpdateCardState(
    val appUpdateIsDownloading: Boolean = false,
    val appUpdateProgress: Float = 0.0f,
    val appUpdateIsReadyToInstall: Boolean = false,
)
