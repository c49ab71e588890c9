/*
 * Shows an outage message as a Compose alert dialog and reports every user action through the
 * single onEvent callback. Tapping outside or pressing back and tapping Ok both send Dismiss. A
 * link button sends ClickHyperlink with the message's hyperlink. Showing or hiding the dialog is
 * left to the caller. A preview renders it inside the app theme with sample data.
 */
package nl.galsato.outages.presentation.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.shared.persistance.models.push.Hyperlink
import nl.galsato.shared.persistance.models.push.OutageMessage
import nl.galsato.shared.persistance.models.push.OutageMeterTypes

@Composable
fun OutageMessageDialog(
    message: OutageMessage,
    onEvent: (OutageDialogUIEvent) -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onEvent(Dismiss) },
        buttons = {
            androidx.compose.foundation.layout.Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Keeps the link button off the dialog's left edge. It stays even when no link is
                // shown.
                Spacer(modifier = Modifier.width(16.dp))

                // The link button appears only when the message has a hyperlink. When it is null,
                // the row holds just the spacers and Ok.
                message.hyperlink?.let { hyperlink ->
                    TextButton(
                        onClick = {
                            onEvent(ClickHyperlink(hyperlink = hyperlink))
                        },
                    ) {
                        androidx.compose.material.Text(text = hyperlink.text)
                    }
                }

                // Weight 1f takes the remaining row width, so Ok sits at the right end whether or
                // not a link is present.
                Spacer(modifier = Modifier.weight(1f))

                TextButton(onClick = { onEvent(Dismiss) }) {
                    androidx.compose.material.Text(text = "Ok")
                }
            }
        },
        title = { androidx.compose.material.Text(message.title) },
        text = { androidx.compose.material.Text(message.description) },
    )
}

@Preview
@Composable
fun OutagePreview() {
    GALSATOTheme {
        // The handler does nothing, so taps in the preview have no effect.
        OutageMessageDialog(
            message = OutageMessage(
                id = "",
                title = "This is the Title. Information about an outage was not possible",
                description = "Description. Information about an outage was not possible. Inf",
                os = "",
                view = "",
                startDate = null,
                endDate = null,
                gridOwner = null,
                meterTypes = OutageMeterTypes(smart = true, conventional = true),
                customerIds = null,
                hyperlink = Hyperlink(text = "Link", ref = ""),
            ),
            onEvent = {},
        )
    }
}
