/*
 * Shows a confirmation dialog for when a live chat is already active. Confirming calls
 * onCloseLiveChatClick, then onCloseDialog, then onChatClick with item, but only if item is
 * non-null. Cancelling, or dismissing the dialog, calls only onCloseDialog. The caller controls
 * visibility: the dialog stays on screen until the caller stops composing it in response to
 * onCloseDialog.
 */
package nl.galsato.contact.faq

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.galsato.R

@Composable
fun ActiveLiveChatDialog(
    item: FaqItem?,
    onCloseDialog: () -> Unit,
    onCloseLiveChatClick: () -> Unit,
    onChatClick: (FaqItem) -> Unit
) {
    // onDismissRequest fires on back press or a tap outside, so it shares onCloseDialog with the
    // cancel button and never ends the live chat.
    AlertDialog(
        onDismissRequest = onCloseDialog,
        confirmButton = {
            TextButton(
                onClick = {
                    onCloseLiveChatClick()
                    onCloseDialog()
                    item?.let {
                        // A null item still closes the active chat and the dialog, but opens no
                        // new chat.
                        onChatClick(it)
                    }
                }
            ) {
                Text(
                    text = stringResource(id = R.string.ok),
                    color = GALSATOColor,
                    fontFamily = openSansFontFamily,
                    letterSpacing = 0.5.sp,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onCloseDialog) {
                Text(
                    text = stringResource(id = R.string.cancel),
                    color = GALSATOColor,
                    fontFamily = openSansFontFamily,
                    letterSpacing = 0.5.sp,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp
                )
            }
        },
        title = {
            Text(text = stringResource(id = R.string.chat_active_chat_title))
        },
        text = {
            Text(text = stringResource(id = R.string.chat_active_chat_description_text))
        }
    )
}
