/*
 * Builds styled text with bold, size in dp, or foreground color spans, applied to the whole text,
 * to the first match of a substring, or to appended text. All except withSized work on a copy.
 */
package nl.galsato.shared.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun CharSequence.withBold(text: String): CharSequence =
    SpannableStringBuilder(this).append(text, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

fun CharSequence.asBold() : CharSequence =
    SpannableStringBuilder(this).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/**
 * Appends in place when the receiver is already a SpannableStringBuilder, so chained calls mutate
 * one builder; other inputs are copied first.
 */
fun CharSequence.withSized(size: Int, text: String): CharSequence =
    if (this is SpannableStringBuilder) {
        this.append(
            text,
            AbsoluteSizeSpan(size, true),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this
    } else SpannableStringBuilder(this)
        .append(
            text,
            AbsoluteSizeSpan(size, true),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

fun CharSequence.asSized(size: Int) : CharSequence =
    SpannableStringBuilder(this).apply {
        setSpan(AbsoluteSizeSpan(size, true), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/**
 * Styles only the first occurrence of substr, so substr must occur in the text; with bold, the
 * same range is also made bold.
 */
fun CharSequence.withForegroundColor(color: Int, substr: String, bold: Boolean = false): CharSequence {
    val startPosition = indexOf(substr)
    val endPosition = startPosition + substr.length
    return SpannableStringBuilder(this).apply {
        setSpan(
            ForegroundColorSpan(color),
            startPosition,
            endPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (bold) {
            setSpan(
                StyleSpan(Typeface.BOLD),
                startPosition,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

fun CharSequence.appendColored(
    color: Int,
    text: String
): CharSequence = SpannableStringBuilder(this)
    .append(text, ForegroundColorSpan(color), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

/**
 * Blank means empty or whitespace only; this variant leaves the return type to inference, while
 * ifNullOrBlank declares it as C.
 */
inline fun <C : CharSequence?> C.ifNullOrBlankNullable(defaultValue: () -> C) =
    if (isNullOrBlank()) defaultValue() else this

inline fun <C : CharSequence?> C.ifNullOrBlank(defaultValue: () -> C): C =
    if (isNullOrBlank()) defaultValue() else this
