/*
 * Shows a fixed prefix before the field's text, with cursor offsets shifted by the prefix length.
 */
package nl.galsato.compose.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PrefixTransformation(private val prefix: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Joining onto a String keeps only the plain text, so styles on the input are dropped.
        val prefixedText = prefix + text

        return TransformedText(
            text = AnnotatedString(prefixedText),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    return offset + prefix.length
                }

                override fun transformedToOriginal(offset: Int): Int {
                    // With prefix "ab", transformed 0 or 1 maps to 0, and 4 maps to 2.
                    return if (offset <= prefix.length - 1) 0 else offset - prefix.length

                }
            })
    }
}
