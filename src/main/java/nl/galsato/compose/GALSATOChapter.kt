/*
 * Draws a section title in the app's chapter text style, gunMetal by default, with colour and
 * modifier open to the caller.
 */
package nl.galsato.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import nl.galsato.compose.ui.theme.chapter
import nl.galsato.compose.ui.theme.gunMetal

/**
 * Section header above a group of fields or rows.
 */
@Composable
fun GALSATOChapter(
    modifier: Modifier = Modifier,
    title: String,
    color: Color = Color.gunMetal
) {
    Text(
        text = title,
        modifier = modifier,
        style = TextStyle.chapter,
        color = color
    )
}
