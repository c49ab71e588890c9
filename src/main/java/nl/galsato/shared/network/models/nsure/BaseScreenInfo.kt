/*
 * Describes a screen with an optional title, body text and one button whose action defaults to
 * "web". getStyledText turns the body text into styled text using the optional decorations.
 */
package nl.galsato.shared.network.models.nsure

import android.text.Spannable
import android.text.SpannableStringBuilder
import nl.galsato.shared.network.models.TextDecoration

data class BaseScreenInfo(
        val title: String?,
        val text: String,
        val buttonTitle: String,
        val buttonUrl: String,
        val buttonAction: String = "web",
        val textDecorations: List<TextDecoration>?
) {
    fun getStyledText(): Spannable {
        val spannable = SpannableStringBuilder(text)
        textDecorations?.forEach {
            val decorationSpan = it.getSpannable()
            if (decorationSpan != null) {
                // The span covers from up to but not including from + length, so from 3 and length
                // 4 style characters 3 to 6. Decorations whose span is null are skipped.
                spannable.setSpan(decorationSpan, it.from, it.from + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
