/*
 * Shows a rounded card for the app-update step of a troubleshooting flow. AppUpdateCard reads the
 * view model's UI state and hands plain values and callbacks to AppUpdateCardContent, which draws
 * the card without holding any state itself. The card has three modes, checked in order: while
 * downloading it shows a percentage and a progress bar; once the download is ready it shows an
 * install button; otherwise it shows a download button. Each button only calls back into the view
 * model, and the next mode appears when its state changes.
 */
package nl.galsato.feedback.presentation.troubleshoot.app_update

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.title16
import nl.galsato.update.domain.UpdateType

/**
 * Binds the card to the view model. The caller supplies the update type and the launcher that the
 * download request runs through.
 */
@Composable
fun AppUpdateCard(
    modifier: Modifier = Modifier,
    viewModel: AppUpdateCardViewModel,
    updateType: UpdateType,
    launcher: ActivityResultLauncher<IntentSenderRequest>? = null,
) {
    // Collecting with the lifecycle means state stops flowing while the lifecycle is below
    // STARTED, so the card is redrawn only while it can be seen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    AppUpdateCardContent(
        modifier = modifier,
        isDownloading = uiState.appUpdateIsDownloading,
        progress = uiState.appUpdateProgress,
        isReadyToInstall = uiState.appUpdateIsReadyToInstall,
        onStartDownload = {
            launcher?.let {
                // When no launcher is passed, which is the default, the download button does
                // nothing because this lambda skips the call.
                viewModel.downloadUpdate(it, updateType)
            }
        },
        onStartInstall = { viewModel.startUpdateInstallation() }
    )
}

/**
 * Has no view-model dependency, so it can be driven directly with fixed values. The test tags
 * below let UI tests find each part.
 */
@Composable
fun AppUpdateCardContent(
    modifier: Modifier = Modifier,
    isDownloading: Boolean,
    progress: Float,
    isReadyToInstall: Boolean,
    onStartDownload: () -> Unit,
    onStartInstall: () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        elevation = 10.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                modifier = Modifier
                    .semantics { testTag = "update title" },
                text = "\uD83D\uDC49  Stap 1: Updaten",
                style = TextStyle.title16,
                color = MaterialTheme.colors.primary
            )

            Spacer(Modifier.height(8.dp))

            // Downloading is checked before ready-to-install, so if both flags are true the
            // progress mode wins and the install button stays hidden.
            val summaryText = when {
                isDownloading -> buildAnnotatedString {
                    append("Downloaden: ")
                    withStyle(TextStyle.bodySmallMedium.toSpanStyle()) {
                        // Progress is a fraction from 0 to 1, the same value the progress bar
                        // takes. For example, 0.374 becomes 37.4, which "%.0f" rounds to "37", and
                        // "%%" adds a literal percent sign.
                        append(String.format("%.0f%%", progress * 100))
                    }
                    append(" voltooid")
                }
                isReadyToInstall -> AnnotatedString(
                    "De download is voltooid. Installeer de update en " +
                            "controleer of het probleem verholpen is."
                )
                else -> AnnotatedString(
                    "Er is een nieuwe versie van de app beschikbaar. " +
                           "Download en installeer de update en " +
                           "controleer dan of het probleem verholpen is."
                )
            }

            Text(
                modifier = Modifier
                    .semantics { testTag = "update description" },
                text = summaryText,
                style = TextStyle.bodySmallRegular,
            )

            // Follows the same branch order as summaryText, so the text and the control below it
            // always show the same mode.
            if (isDownloading) {
                Spacer(Modifier.height(8.dp))

                LinearProgressIndicator(
                    modifier = Modifier
                        .semantics { testTag = "update progress bar" }
                        .fillMaxWidth(),
                    progress = progress,
                    strokeCap = StrokeCap.Round,
                )
            } else if (isReadyToInstall) {
                // The install button uses a larger gap than the progress bar above it, which gets
                // only 8 dp.
                Spacer(Modifier.height(16.dp))

                GALSATOButton(
                    modifier = Modifier.semantics { testTag = "update install button" },
                    onClick = onStartInstall,
                    text = "Update installeren",
                    colors = GALSATOOnSurfaceButtonColors(),
                    endIcon = {
                        Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                    }
                )
            } else {
                // This is the fallback mode, used whenever neither flag is set. It offers the
                // download, and that download starts only through the launcher path in
                // AppUpdateCard.
                Spacer(Modifier.height(16.dp))

                GALSATOButton(
                    modifier = Modifier.semantics { testTag = "update download button" },
                    onClick = onStartDownload,
                    text = "Update downloaden",
                    colors = GALSATOOnSurfaceButtonColors(),
                    endIcon = null
                )
            }
        }
    }
}
