package nl.galsato.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import nl.galsato.compose.ui.theme.aqua

@Composable
fun AnnotatedString.Builder.highlightText(
    fullText: String,
    textToHighlight: String,
    underline: Boolean = false
) {
    // Only the first occurrence of textToHighlight is styled, and the range is measured in
    // fullText, so the builder must already hold fullText from index 0. For example, "Pay now"
    // with "now" gives 4 to 7.
    val startIndex = fullText.indexOf(textToHighlight)
    val endIndex = startIndex + textToHighlight.length

    // Apply highlight style
    addStyle(SpanStyle(color = Color.aqua), startIndex, endIndex)

    // The underline is a second span over the same range, added on top of the colour.
    if (underline) {
        addStyle(
            SpanStyle(textDecoration = TextDecoration.Underline),
            startIndex,
            endIndex
        )
    }

    // Tag the range with the highlighted text, carrying the full text
    addStringAnnotation(
        tag = textToHighlight,
        annotation = fullText,
        start = startIndex,
        end = endIndex
    )
}

@Composable
fun AnnotatedString.Builder.boldText(
    fullText: String,
    textToHighlight: String,
) {
    // Same rule as highlightText: only the first match is styled, and the offsets are taken from
    // fullText.
    val startIndex = fullText.indexOf(textToHighlight)
    val endIndex = startIndex + textToHighlight.length

    // Apply bold style
    addStyle(SpanStyle(fontWeight = FontWeight.Bold), startIndex, endIndex)

    // Tag the range with the highlighted text, carrying the full text
    addStringAnnotation(
        tag = textToHighlight,
        annotation = fullText,
        start = startIndex,
        end = endIndex
    )
}

@Composable
fun AnnotatedString.Builder.italicText(
    fullText: String,
    textToHighlight: String,
) {
    // Same range rule as boldText. The tag is the styled text and the annotation value is
    // fullText.
    val startIndex = fullText.indexOf(textToHighlight)
    val endIndex = startIndex + textToHighlight.length

    // Apply italic style
    addStyle(SpanStyle(fontStyle = FontStyle.Italic), startIndex, endIndex)

    // Tag the range with the highlighted text, carrying the full text
    addStringAnnotation(
        tag = textToHighlight,
        annotation = fullText,
        start = startIndex,
        end = endIndex
    )
}
