/*
 * Shows a euro sign and a space in the theme's aqua colour before the field's text, without
 * changing the stored value. The cursor offset mapping shifts positions by the prefix length.
 */
package nl.galsato.compose.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import nl.galsato.compose.ui.theme.aqua

class EuroPrefixTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Equals the length of "€ " in UTF-16 chars: one for the euro sign, one for the space.
        val prefixOffset = 2

        val prefixedText = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.aqua)) {
                append("€ ")
            }
            append(text)
        }

        return TransformedText(
            text = prefixedText,
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    return offset + prefixOffset
                }

                override fun transformedToOriginal(offset: Int): Int {
                    // A tap inside the prefix maps to the start of the value, e.g. transformed 0
                    // or 1 gives 0, and 5 gives 3.
                    return if (offset <= prefixOffset - 1) 0 else offset - prefixOffset
                }
            })
    }
}
