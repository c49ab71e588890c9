/*
 * Display state for the update button; the defaults mean no update, no download and zero progress.
 */
package nl.galsato.update.presentation

import nl.galsato.update.domain.UpdateType

data class AppUpdateButtonViewState(
    val updateType: UpdateType = UpdateType.None,
    val isDownloading: Boolean = false,
    val progress: Float = 0f,
    val readyToInstall: Boolean = false
)
