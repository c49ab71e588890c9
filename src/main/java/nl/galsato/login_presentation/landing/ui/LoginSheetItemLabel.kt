package nl.galsato.login_presentation.landing.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import nl.galsato.compose.ui.theme.bodyLargeRegular

/**
 * The label of one entry of the login bottom sheet: the pair's text.
 */
@Composable
internal fun LoginSheetItemLabel(item: Pair<String, () -> Unit>) {
    Text(
        text = item.first,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle.bodyLargeRegular
    )
}
