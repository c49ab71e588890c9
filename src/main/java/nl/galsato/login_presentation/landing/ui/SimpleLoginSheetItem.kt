/*
 * Renders one entry of a list of label and action pairs as a full-width text button, called with a
 * LazyItemScope and the index of the entry to draw.
 */
package nl.galsato.login_presentation.landing.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SimpleLoginSheetItem(private val items: List<Pair<String, () -> Unit>>) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val item = items[index]
        TextButton(
            onClick = item.second,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 16.dp),
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colors.onBackground
            )
        ) {
            // The whole pair goes to LoginSheetItemLabel, while its second part is already the
            // click handler.
            LoginSheetItemLabel(item)
        }
    }
}
