/*
 * Describes a styled text range and maps its type string to an Android character span;
 * getSpannable reads only type, color and size, never from or length.
 */
package nl.galsato.shared.network.models

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

data class TextDecoration(
    val type: String,
    val from: Int,
    val length: Int,
    val color: String?,
    val size: Float?
) {

    /**
     * Type matching is exact and case-sensitive, so "Bold" or any unknown type yields null instead
     * of a span.
     */
    fun getSpannable(): CharacterStyle? =
        when (type) {
            BOLD ->
                StyleSpan(Typeface.BOLD)

            ITALIC ->
                StyleSpan(Typeface.ITALIC)

            // A size decoration with a null size throws NullPointerException here.
            SIZE ->
                RelativeSizeSpan(size!!)

            // A colour string that Color.parseColor cannot read makes it throw
            // IllegalArgumentException.
            COLOR ->
                ForegroundColorSpan(Color.parseColor(color))

            else ->
                null
        }

    companion object {
        private const val SIZE = "size"
        private const val COLOR = "color"
        private const val ITALIC = "italic"
        private const val BOLD = "bold"
    }
}
