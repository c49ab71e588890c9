/*
 * Declares the one-time events of a MER report download and a composable that collects them and
 * acts on each one: a finished download opens the file in a PDF viewer, while a failure, named by
 * its month, and the busy event each show a long toast.
 */
package nl.galsato.mer.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.SharedFlow
import nl.galsato.R

/** What a MER screen's view model tells its screen once: a report download's progress and result. */
sealed class MerUIEvent {
    object BusyDownloading : MerUIEvent()
    data class DownloadComplete(val uri: Uri) : MerUIEvent()
    data class DownloadFailed(val name: String) : MerUIEvent()
}

@Composable
fun HandleMerUIEvents(uiEvent: SharedFlow<MerUIEvent>) {
    val context = LocalContext.current
    // The constant key starts the collector once when the composable enters composition, keeps it
    // running through recompositions and cancels it when the composable leaves.
    LaunchedEffect(key1 = true) {
        uiEvent.collect { event ->
            when (event) {
                is MerUIEvent.DownloadComplete -> {
                    try {
                        // The read-URI grant lets the viewing app open this URI for the started
                        // activity without needing any other access to the file.
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW)
                                .setDataAndType(
                                    event.uri,
                                    "application/pdf"
                                ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can view PDF files; the downloaded report stays where it was saved.
                    }
                }

                is MerUIEvent.DownloadFailed -> {
                    Toast.makeText(
                        context,
                        context.getString(R.string.mer_report_download_error, event.name),
                        Toast.LENGTH_LONG
                    ).show()
                }

                MerUIEvent.BusyDownloading -> {
                    Toast.makeText(
                        context,
                        context.getString(R.string.mer_report_busy_downloading),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
