/*
 * Aggregates and pairs monthly energy comparison rows for a comparison sheet. The sum helpers keep
 * rows whose date string equals the requested month, negate production rows (except in the gas
 * sums), and fold the rest into a nullable total. getSummary turns the electricity and gas totals
 * of two months into one colored sentence. The pairing helpers group rows by month and meter so
 * two sides can be shown next to each other, and the Pair accessors read a field from whichever
 * side is present.
 */
package nl.galsato.compare.ui.sheets

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import nl.galsato.shared.extensions.areNotNull
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.CompareDetails
import org.joda.time.YearMonth
import kotlin.math.abs

// Sums skip missing values; the result stays null only when no value is known.

fun List<CompareDetails>.totalCost(yearMonth: String) =
    filter { it.date == yearMonth }
        .fold(null as Float?) { a, b ->
            val cost = if (b.valueType == ValueType.PRODUCTION) b.cost?.unaryMinus()
            else b.cost
            // Rows of every type count here, and production lowers the total: 300 consumed and 120
            // produced in one month yields 180.
            when {
                a == null -> cost
                cost == null -> a
                else -> a + cost
            }
        }

fun List<CompareDetails>.powerCost(yearMonth: String) =
    filter { it.date == yearMonth && it.type.typeIsElectricity() }
        .fold(null as Float?) { a, b ->
            val cost = if (b.valueType == ValueType.PRODUCTION) b.cost?.unaryMinus()
            else b.cost
            when {
                a == null -> cost
                cost == null -> a
                else -> a + cost
            }
        }

fun List<CompareDetails>.powerValue(yearMonth: String) =
    filter { it.date == yearMonth && it.type.typeIsElectricity() }
        .fold(null as Float?) { a, b ->
            val value = if (b.valueType == ValueType.PRODUCTION) b.value?.unaryMinus()
            else b.value
            when {
                a == null -> value
                value == null -> a
                else -> a + value
            }
        }

/**
 * Gas sums use cost and value as stored, so production rows are added rather than subtracted.
 */
fun List<CompareDetails>.gasCost(yearMonth: String) =
    filter { it.date == yearMonth && it.type.typeIsGas() }
        .fold(null as Float?) { a, b ->
            val cost = b.cost
            when {
                a == null -> cost
                cost == null -> a
                else -> a + cost
            }
        }

fun List<CompareDetails>.gasValue(yearMonth: String) =
    filter { it.date == yearMonth && it.type.typeIsGas() }
        .fold(null as Float?) { a, b ->
            val value = b.value
            when {
                a == null -> value
                value == null -> a
                else -> a + value
            }
        }

/**
 * The key joins the month digits (characters 5-6 of a yyyy-MM date), value type, meter and peak
 * flag, so the same month of both years lands in one pair. A later row with the same key and year
 * replaces an earlier one. A key seen only in rows from neither year leaves a pair of two nulls.
 * The insertion-ordered map keeps pairs in first-seen order.
 */
fun List<CompareDetails>.toPairs(leftYear: String, rightYear: String): List<Pair<CompareDetails?, CompareDetails?>> {
    val map = mutableMapOf<String, Pair<CompareDetails?, CompareDetails?>>()
    forEach { b ->
        val year = b.date.substring(0..3)
        val key = b.date.substring(5..6) + "-" + b.valueType + "-" + b.ean + "-" + b.peak
        val pair = map.getOrPut(key) { null to null }
        map[key] = pair.copy(
            first = if (year == leftYear) b else pair.first,
            second = if (year == rightYear) b else pair.second
        )
    }
    return map.entries.map { it.value }
}

/**
 * This groups like toPairs but ignores year and peak. The self flag puts a row on the left and
 * every other row on the right, and a later row with the same key replaces the earlier one on its
 * side.
 */
fun List<CompareDetails>.toPairsWithOthers(): List<Pair<CompareDetails?, CompareDetails?>> {
    val map = mutableMapOf<String, Pair<CompareDetails?, CompareDetails?>>()
    forEach { b ->
        val key = b.date.substring(5..6) + "-" + b.valueType + "-" + b.ean
        val pair = map.getOrPut(key) { null to null }
        map[key] = pair.copy(
            first = if (b.self) b else pair.first,
            second = if (!b.self) b else pair.second
        )
    }
    return map.entries.map { it.value }
}

/**
 * Each accessor reads the left side first, then the right, then a default when both are absent or
 * null.
 */
fun Pair<CompareDetails?, CompareDetails?>.getType(): String? = first?.type ?: second?.type ?: "other"

fun Pair<CompareDetails?, CompareDetails?>.getEan(): String? = first?.ean ?: second?.ean ?: "other"

fun Pair<CompareDetails?, CompareDetails?>.getSingleTariff(): Boolean = first?.singleTariff ?: second?.singleTariff ?: true

fun Pair<CompareDetails?, CompareDetails?>.getValueType(): ValueType = first?.valueType ?: second?.valueType ?: ValueType.FILLER

fun Pair<CompareDetails?, CompareDetails?>.getPeak(): Boolean? = first?.peak ?: second?.peak

fun Pair<CompareDetails?, CompareDetails?>.getEnergyFlowDirection(): String? = first?.energyFlowDirection ?: second?.energyFlowDirection

fun List<CompareDetails>.getSummary(
    colorGas: Int,
    colorPower: Int,
    yearMonthLeft: YearMonth,
    yearMonthRight: YearMonth,
    isMKB: Boolean
): CharSequence {
    // YearMonth.toString gives yyyy-MM, which must equal the stored date strings for the filters
    // to match.
    val thisPower = powerValue(yearMonthLeft.toString())
    val thisGas = gasValue(yearMonthLeft.toString())
    val lastPower = powerValue(yearMonthRight.toString())
    val lastGas = gasValue(yearMonthRight.toString())
    // A positive result means the left month used less: right 200 and left 150 give 100*50/200 =
    // 25. toInt truncates toward zero, so 300 against 301 gives -0.33, which becomes 0. If both
    // are zero, 0/0 is NaN and toInt makes it 0. A zero right total with a nonzero left one gives
    // null. abs keeps the sign tied to the difference when net production makes the right total
    // negative.
    val powerPercentage =
        if (areNotNull(thisPower, lastPower) && (lastPower != 0f || thisPower == 0f)) ((100 * (lastPower!! - thisPower!!) / abs(lastPower)).toInt()) else null
    val gasPercentage =
        if (areNotNull(thisGas, lastGas) && (lastGas != 0f || thisGas == 0f)) ((100 * (lastGas!! - thisGas!!) / abs(lastGas)).toInt()) else null
    return SpannableStringBuilder().apply {
        // This fallback sentence is used only when neither fuel can be compared.
        if (powerPercentage == null && gasPercentage == null) {
            append("Er zijn te weinig gegevens bekend om een vergelijking te maken.")
        } else {
            append("In ")
            append(yearMonthLeft.toString("MMMM yyyy"))
            when {
                isMKB -> append(" heeft u ")
                else -> append(" heb je ")
            }
            when {
                powerPercentage == null -> Unit
                // Each branch appends one colored clause. A null percentage skips its clause and
                // the joiner, so the sentence names only the fuels that could be compared.
                powerPercentage < 0 -> append(
                    String.format("%d%% meer stroom", abs(powerPercentage)),
                    ForegroundColorSpan(colorPower),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                powerPercentage > 0 -> append(
                    String.format("%d%% minder stroom", abs(powerPercentage)),
                    ForegroundColorSpan(colorPower),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                powerPercentage == 0 -> append(
                    "ongeveer evenveel stroom",
                    ForegroundColorSpan(colorPower),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            when {
                powerPercentage != null && gasPercentage != null -> append(" en ")
                else -> Unit
            }
            when {
                gasPercentage == null -> Unit
                gasPercentage < 0 -> append(
                    String.format("%d%% meer gas", abs(gasPercentage)),
                    ForegroundColorSpan(colorGas),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                gasPercentage > 0 -> append(
                    String.format("%d%% minder gas", abs(gasPercentage)),
                    ForegroundColorSpan(colorGas),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                gasPercentage == 0 -> append(
                    "ongeveer evenveel gas",
                    ForegroundColorSpan(colorGas),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            append(" verbruikt ten opzichte van ")
            append(yearMonthRight.toString("MMMM yyyy"))
        }
    }
}
