/*
 * Shows an app-styled Material alert dialog with a title, a message, a confirm button and an
 * optional dismiss button. Back presses and outside taps call onDismiss, and so does the dismiss
 * button. onOk defaults to onDismiss, so a one-button dialog closes on OK unless the caller passes
 * another action.
 */
package nl.galsato.compose

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.alertDialogButton
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title16

/**
 * The OK label defaults to a string resource, and leaving dismissButton null hides the second
 * button.
 */
@Composable
fun GALSATOAlertDialog(
    onDismiss: () -> Unit,
    title: String,
    message: String,
    okButton: String = stringResource(R.string.btn_ok),
    onOk: () -> Unit = onDismiss,
    dismissButton: String? = null,
    okColor: Color = Color.aqua,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onOk
            ) {
                // Only the confirm label is tinted with okColor, which defaults to aqua.
                Text(
                    text = okButton,
                    color = okColor,
                    style = TextStyle.alertDialogButton
                )
            }
        },
        dismissButton = if(dismissButton == null) null else {
            {
                TextButton(
                    onClick = onDismiss
                ) {
                    // Without a color, this label keeps the button's default content color.
                    Text(
                        text = dismissButton,
                        style = TextStyle.alertDialogButton
                    )
                }
            }
        },
        title = {
            Text(
                text = title,
                style = TextStyle.title16
            )
        },
        text = {
            Text(
                text = message,
                style = TextStyle.bodyLargeRegular
            )
        }
    )
}

@Preview(
    showBackground = true,
)
@Composable
fun AlertPreview() {
    // Only the required arguments are given, so the preview shows just the OK button.
    GALSATOAlertDialog(
        onDismiss = {},
        title = "GALSATO app",
        message = "Dit bericht doet er verder niet toe."
    )
}
