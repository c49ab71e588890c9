package nl.galsato.update.presentation

import androidx.compose.runtime.Composable
import nl.galsato.update.domain.UpdateType

/**
 * Keeps one shared instance of the preview lambda.
 */
internal object ComposableSingletonsAppUpdateButtonKt {
  // Button content in the "required update, ready to install" state, with a no-op action handler
  val previewContent: @Composable () -> Unit = {
    AppUpdateButtonContent(
        uiState = AppUpdateButtonViewState(updateType = UpdateType.Required, isDownloading = false,
            readyToInstall = true)) {}
  }
}
