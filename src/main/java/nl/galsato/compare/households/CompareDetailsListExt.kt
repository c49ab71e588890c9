/*
 * Builds a Dutch sentence comparing the user's electricity and gas with a comparable household's.
 * valueFor totals the matching CompareDetails, and getSummaryForHouseHold queries it four times
 * (own or other, power or gas). It turns each own/other pair into a rounded percentage difference.
 * Each difference becomes a coloured phrase, and the phrases are appended to a spannable text.
 */
package nl.galsato.compare.households

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import nl.galsato.shared.extensions.areNotNull
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.CompareDetails
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Production values are negated so that they offset usage; for example, usage 10 and production 4
 * give 6. Null values are skipped, and the result stays null only when no matching entry has a
 * value.
 */
fun List<CompareDetails>.valueFor(filter: (compare: CompareDetails) -> Boolean): Float? {
    return this
        .filter(filter)
        .fold(null as Float?) { acc, compare ->
            val value = if (compare.valueType == ValueType.PRODUCTION) compare.value?.let { -it } else compare.value

            if (acc == null && value != null) return@fold value

            if (acc != null && value != null) acc + value else acc
        }
}

fun List<CompareDetails>.getSummaryForHouseHold(colorGas: Int, colorPower: Int, isMKB: Boolean): CharSequence {
    val householdPower = this.valueFor { it.self && it.type.typeIsElectricity() }
    val householdGas = this.valueFor { it.self && it.type.typeIsGas() }
    val averagePower = this.valueFor { !it.self && it.type.typeIsElectricity() }
    val averageGas = this.valueFor { !it.self && it.type.typeIsGas() }


    // (average - own) * 100 / average, so positive means below average; for example, average 200
    // and own 150 give 25, shown as "25% minder stroom". A zero average is accepted only when own
    // is also zero, where 0/0 is NaN and becomes 0. Any other zero average gives null, which drops
    // the phrase.
    val powerDifference: Int? = if (areNotNull(householdPower, averagePower) && (averagePower != 0f || householdPower == 0f)) (((averagePower!! - householdPower!!) * 100) / averagePower).let { if (it.isNaN()) 0 else it.roundToInt() } else null

    val gasDifference: Int? = if (areNotNull(householdGas, averageGas) && (averageGas != 0f || householdGas == 0f)) (((averageGas!! - householdGas!!) * 100) / averageGas).let { if (it.isNaN()) 0 else it.roundToInt() } else null

    return SpannableStringBuilder().apply {
        // The fallback text, saying there is too little data, is used only when neither energy
        // type can be compared.
        if (powerDifference == null && gasDifference == null) {
            append("Er zijn te weinig gegevens bekend om een vergelijking te maken.")
        } else {
            append("Vergeleken met een gelijkwaardig huishouden")
            // isMKB selects the formal "u" or the informal "je" form of address.
            if (isMKB) append(" heeft u ") else append(" heb je ")

            if (powerDifference != null) {
                when {
                    // EXCLUSIVE_EXCLUSIVE keeps the colour on this phrase only, so text appended
                    // afterwards stays uncoloured.
                    powerDifference < 0 -> this.append(String.format("%d%% meer stroom", abs(powerDifference)), ForegroundColorSpan(colorPower), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    powerDifference > 0 -> this.append(String.format("%d%% minder stroom", abs(powerDifference)), ForegroundColorSpan(colorPower), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    powerDifference == 0 -> this.append("ongeveer evenveel stroom", ForegroundColorSpan(colorPower), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // " en " joins the phrases only when both are present.
            if (powerDifference != null && gasDifference != null) {
                append(" en ")
            }
            if (gasDifference != null) {
                when {
                    gasDifference < 0 -> this.append(String.format("%d%% meer gas", abs(gasDifference)), ForegroundColorSpan(colorGas), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    gasDifference > 0 -> this.append(String.format("%d%% minder gas", abs(gasDifference)), ForegroundColorSpan(colorGas), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    gasDifference == 0 -> this.append("ongeveer evenveel gas", ForegroundColorSpan(colorGas), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            append(" verbruikt.")
        }
    }
}
