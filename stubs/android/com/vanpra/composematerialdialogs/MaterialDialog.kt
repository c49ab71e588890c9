// Stand-in for compose-material-dialogs (com.vanpra.composematerialdialogs), whose served version
// lacks the API the app calls: a dialog with a state holder, positive and negative buttons and a
// content scope; only the members the app calls.
package com.vanpra.composematerialdialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** Whether the dialog is showing; survives recreation through [Saver]. */
class MaterialDialogState(initialValue: Boolean = false) {
    var showing by mutableStateOf(initialValue)

    fun show() {
        showing = true
    }

    fun hide() {
        showing = false
    }

    companion object {
        fun Saver(): Saver<MaterialDialogState, Boolean> = Saver(
            save = { it.showing },
            restore = { MaterialDialogState(it) }
        )
    }
}

@Composable
fun rememberMaterialDialogState(initialValue: Boolean = false): MaterialDialogState =
    rememberSaveable(saver = MaterialDialogState.Saver()) { MaterialDialogState(initialValue) }

/** Scope of the dialog content; content such as a date picker registers what the positive button confirms. */
class MaterialDialogScope(val dialogState: MaterialDialogState) {
    internal val positiveActions = mutableMapOf<Any, () -> Unit>()

    fun setPositiveAction(key: Any, action: () -> Unit) {
        positiveActions[key] = action
    }
}

class MaterialDialogButtons(private val scope: MaterialDialogScope) {
    /** Confirms the content (e.g. hands the picked date on), then closes the dialog. */
    @Composable
    fun positiveButton(text: String, onClick: () -> Unit = {}) {
        TextButton(onClick = {
            scope.positiveActions.values.toList().forEach { it() }
            onClick()
            scope.dialogState.hide()
        }) { Text(text) }
    }

    /** Closes the dialog without confirming anything. */
    @Composable
    fun negativeButton(text: String, onClick: () -> Unit = {}) {
        TextButton(onClick = {
            onClick()
            scope.dialogState.hide()
        }) { Text(text) }
    }
}

@Composable
fun MaterialDialog(
    dialogState: MaterialDialogState = rememberMaterialDialogState(),
    buttons: @Composable MaterialDialogButtons.() -> Unit = {},
    content: @Composable MaterialDialogScope.() -> Unit
) {
    if (!dialogState.showing) return
    val scope = remember(dialogState) { MaterialDialogScope(dialogState) }
    Dialog(onDismissRequest = { dialogState.hide() }) {
        Surface {
            Column(Modifier.padding(vertical = 8.dp)) {
                scope.content()
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    MaterialDialogButtons(scope).buttons()
                }
            }
        }
    }
}
