/*
 * Adds a field to the platform's autofill. The modifier registers a node in the current autofill
 * tree for as long as the field is in the composition. It keeps that node's window bounds up to
 * date after each layout, and asks for or cancels autofill as the field gains or loses focus. The
 * node is added in a disposable effect and removed when the field leaves the composition.
 */
package nl.galsato.compose.utils

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: ((String) -> Unit),
) = composed {
    val autofill = LocalAutofill.current
    val autofillTree = LocalAutofillTree.current
    // One node per field for as long as it is shown; a fill calls the latest onFill.
    val currentOnFill by rememberUpdatedState(onFill)
    // A new node, with a new id, is built only when autofillTypes differs from the previous list
    // by equality.
    val autofillNode = remember(autofillTypes) {
        AutofillNode(autofillTypes = autofillTypes, onFill = { currentOnFill(it) })
    }
    // Keyed on the node, so a rebuilt node replaces the old one in the tree rather than sitting
    // beside it.
    DisposableEffect(autofillTree, autofillNode) {
        autofillTree += autofillNode
        onDispose { autofillTree.children.remove(autofillNode.id) }
    }

    this
        .onGloballyPositioned {
            // Window bounds let the autofill service place its suggestions next to this field.
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged { focusState ->
            autofill?.run {
                if (focusState.isFocused) {
                    requestAutofillForNode(autofillNode)
                } else {
                    cancelAutofillForNode(autofillNode)
                }
            }
        }
}
