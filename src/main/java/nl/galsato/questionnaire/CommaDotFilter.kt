package nl.galsato.questionnaire

import android.text.InputFilter
import android.text.Spanned

/**
 * Filter only one float number where you can use a comma or a dot
 */
object CommaDotFilter : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        // Allows only one separator: input holding a comma or dot is dropped when the field
        // already has either one.
        if (source.contains(",") || source.contains(".")) {
            if (dest.contains(",") || dest.contains(".")) {
                return ""
            }
        }

        // A separator cannot be the first character of an empty field.
        if (dest.isEmpty() && (source.startsWith(",") || source.startsWith("."))) {
            return ""
        }

        return null
    }
}
