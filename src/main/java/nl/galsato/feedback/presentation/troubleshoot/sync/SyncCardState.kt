/*
 * Immutable UI state for the sync card, not syncing by default.
 */
package nl.galsato.feedback.presentation.troubleshoot.sync

data class SyncCardState(
    val isSyncing: Boolean = false
)
