/*
 * Holds the cost parts for one time interval and sums them again on each read.
 */
package nl.galsato.costcalculator.model

import kotlinx.datetime.Instant

data class PriceCalculation(
    val dateTimeFrom: Instant,
    val dateTimeTo: Instant,
    val parts: List<CostResult>
) {
    /**
     * The totals are recomputed on every access, and an empty parts list yields 0.
     */
    val total: Float get() = parts.fold(0f) { sum, part -> sum + part.costExTax + part.tax }
    val totalExTax: Float get() = parts.fold(0f) { sum, part -> sum + part.costExTax }
    val totalTax: Float get() = parts.fold(0f) { sum, part -> sum + part.tax }
    /**
     * Sums cost plus tax of the parts whose tag is not excluded, so passing no tags gives the same
     * sum as total.
     */
    fun totalExTags(vararg excludedTags: String) = parts
        .filter { !excludedTags.contains(it.tag) }
        .fold(0f) { sum, part -> sum + part.costExTax + part.tax }
}
