/*
 * Holds one advice measure as an immutable value: its display text, colours and show-flags, plus
 * the fields under the Filters marker, such as building types, energy labels, construction year
 * and surface ranges. Only id and sortOrder must be passed; every other field defaults to null.
 * The methods only read fields to decide which buttons and badges appear, so calls can come in any
 * order.
 */
package nl.galsato.advice.measures.persistance.entities

import nl.galsato.shared.network.models.CMSColors
import org.joda.time.DateTime

data class Measure(
    val id: String,
    val articleName: String? = null,
    val blueTagIcon: String? = null,
    val blueTagTitle: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val ctaTitle: String? = null,
    val ctaUrl: String? = null,
    val dakscanColor: CMSColors? = null,
    val dakscanTheme: String? = null,
    val disclaimerText: String? = null,
    val greenTagIcon: String? = null,
    val greenTagTitle: String? = null,
    val imageUrl: String? = null,
    val mainText: String? = null,
    val name: String? = null,
    val shortTitle: String? = null,
    val shortSubTitle: String? = null,
    val showDakscan: Boolean? = null,
    val showDisclaimer: Boolean? = null,
    val showTipBlock: Boolean? = null,
    val showUspBlock: Boolean? = null,
    val subTitle: String? = null,
    val tipColor: CMSColors? = null,
    val tipCtaTitle: String? = null,
    val tipCtaUrl: String? = null,
    val tipMainText: String? = null,
    val tipTitle: String? = null,
    val title: String? = null,
    val uspCtaTitle: String? = null,
    val uspCtaUrl: String? = null,
    val uspList: List<String>? = null,
    val uspTitle: String? = null,
    val showEvRekenmodule: Boolean? = null,
    val sortOrder: Int,
    val isFlaggedNewUntil: DateTime? = null,
    // Filters
    val showForPropertyOwnerShipType: String? = null,
    val showForBuildingTypes: List<String>? = null,
    val showForConnectionTypes: List<String>? = null,
    val showForEnergyLabels: List<String>? = null,
    val showForInterestedInTopics: List<String>? = null,
    val showForNotInterestedInTopics: List<String>? = null,
    val showForCustomerTypes: List<String>? = null,
    val showForSolarPowered: Boolean? = null,
    val constructionYearFrom: Int? = null,
    val constructionYearUntil: Int? = null,
    val surfaceFrom: Int? = null,
    val surfaceUntil: Int? = null
) {
    // Both parts must be non-null and contain non-whitespace, so ctaTitle "Read more" with ctaUrl
    // " " yields false and the button stays hidden.
    fun showCtaButton() = !ctaTitle.isNullOrBlank() && !ctaUrl.isNullOrBlank()

    // Applies the same title-and-URL rule as showCtaButton to the tip block's button.
    fun showTipButton() = !tipCtaTitle.isNullOrBlank() && !tipCtaUrl.isNullOrBlank()

    // Applies the same title-and-URL rule as showCtaButton to the USP block's button.
    fun showUSPsButton() = !uspCtaTitle.isNullOrBlank() && !uspCtaUrl.isNullOrBlank()

    fun showNewLabel() : Boolean {
        // A null date gives false. Otherwise the label shows only while the Joda DateTime is
        // strictly later than the current time, so it disappears at that exact instant.
        return isFlaggedNewUntil?.isAfterNow ?: false
    }
}
