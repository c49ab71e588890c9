package nl.galsato.feedback.presentation.troubleshoot.sync

import androidx.compose.runtime.Composable

/**
 * Holds one shared syncing-state lambda, created once with the object.
 */
object `ComposableSingletons$SyncCardKt` {
  // Sync card shown in its syncing state, with a no-op action
  internal val lambda_1: @Composable () -> Unit = {
    SyncCardContent(isSynchronizing = true) {}
  }
}
