/*
 * Turns a list of graph detail entries into net sums for power and gas, and into a Dutch summary
 * sentence with colored amounts. Electricity entries whose valueType is PRODUCTION count as
 * negative, so production offsets usage, while gas entries are summed as they are. getSummary
 * keeps a sum null when that kind has no value, so it can tell "no data" apart from zero. The
 * property sums instead count a null value or cost as 0.
 */
package nl.galsato.graphs.sheets

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import nl.galsato.shared.extensions.areNull
import nl.galsato.shared.extensions.formatAsGasVolume
import nl.galsato.shared.extensions.formatAsPower
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.GraphDetails
import org.joda.time.DateTime

/**
 * An empty list, or a list in which every entry lacks a value, gives true, so entries without
 * readings behave like no entries.
 */
fun List<GraphDetails>.treatAsEmpty() = isEmpty() || all { it.value == null }

fun List<GraphDetails>.getSummary(colorPower: Int, colorGas: Int, date: DateTime): CharSequence {
    // Sums stay null when no entry of that kind has a value
    val powerValue: Float? = filter { it.type.typeIsElectricity() }.fold(null as Float?) { sum, details ->
        val value = if (details.valueType == ValueType.PRODUCTION) details.value?.let { -it } else details.value
        // This is a null-aware addition: the first non-null value starts the sum and later nulls
        // are skipped. For example, usage 3 and production 1 give 3 + (-1) = 2.
        if (sum == null) value else if (value != null) sum + value else sum
    }
    val gasValue: Float? = filter { it.type.typeIsGas() }.fold(null as Float?) { sum, details ->
        val value = details.value
        if (sum == null) value else if (value != null) sum + value else sum
    }

    return SpannableStringBuilder().apply {
        when {
            areNull(powerValue, gasValue) -> {
                append("Je verbruik is onbekend voor deze datum.")
            }
            else -> {
                // Dates in the future get the "expected" wording and, at the end, no trailing
                // verb.
                if (date.isAfterNow) {
                    append("Het verwachte verbruik is ")
                } else {
                    append("Je hebt ")
                }
                powerValue?.let {
                    // Each amount gets its own color span, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the
                    // text appended after it uncolored.
                    append(it.formatAsPower(), ForegroundColorSpan(colorPower), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(" aan stroom")
                }
                gasValue?.let {
                    // " en " is added only when both sums exist, so power alone reads "Je hebt X
                    // aan stroom verbruikt".
                    if (powerValue != null) append(" en ")
                    append(it.formatAsGasVolume(), ForegroundColorSpan(colorGas), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(" aan gas")
                }
                if (!date.isAfterNow) {
                    append(" verbruikt")
                }
            }
        }
    }
}

/**
 * This is the net electricity cost, where a missing cost counts as 0. For example, a usage cost of
 * 1.5 and a production cost of 0.5 give 1.0.
 */
val List<GraphDetails>.powerCost: Float
    get() = filter { it.type.typeIsElectricity() }
        .fold(0f) { sum, details ->
            sum + (when (details.valueType) {
                ValueType.PRODUCTION -> details.cost?.let { -it }
                else -> details.cost
            } ?: 0f)
        }

val List<GraphDetails>.powerValue: Float
    get() = filter { it.type.typeIsElectricity() }
        .fold(0f) { sum, details ->
            sum + (when (details.valueType) {
                ValueType.PRODUCTION -> details.value?.let { -it }
                else -> details.value
            } ?: 0f)
        }

/**
 * The same net rule applies across every type here, not only electricity.
 */
val List<GraphDetails>.totalCost: Float
    get() {
        return fold(0f) { sum, details ->
            sum + (when (details.valueType) {
                ValueType.PRODUCTION -> details.cost?.let { -it }
                else -> details.cost
            } ?: 0f)
        }
    }

val List<GraphDetails>.gasCost: Float
    get() = filter { it.type.typeIsGas() }
        .fold(0f) { sum, details -> sum + (details.cost ?: 0f) }

val List<GraphDetails>.gasValue: Float
    get() = filter { it.type.typeIsGas() }
        .fold(0f) { sum, details -> sum + (details.value ?: 0f) }

/**
 * An empty list gives true, as with any all check.
 */
fun List<GraphDetails>.isSmart() = all { it.smart }
