package nl.galsato.priceceiling_domain.model

/**
 * Information of text content related to the price ceiling.
 *
 * This data class contains all the text content used in the price ceiling information UI:
 * - Titles and subtitle for the information page
 * - Descriptions of gas and power price caps
 * - Comment on cards
 * - Information about market prices
 */
data class PriceCeilingInfoText(
    val title: String,
    val subtitle: String,
    val gasCardText: String,
    val powerCardText: String,
    val cardsComment: String,
    val infoMarketPrice: String,
    val overviewTitle: String,
    val overviewSubtitle: String,
    val whoTitle: String,
    val whoSubtitle: String,
    val whatTitle: String,
    val whatSubtitle: String,
    val tariffsTitle: String,
    val tariffsSubtitleClient: String,
    val tariffsSubtitleProspect: String
)
