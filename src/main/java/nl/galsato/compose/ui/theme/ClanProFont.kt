/*
 * Holds three font families, each built from bundled font resources.
 */
package nl.galsato.compose.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import nl.galsato.compose.R

object ClanProFont {
    val book = FontFamily(
        Font(R.font.clanpro_book)
    )

    /**
     * Registers one file for both Normal (the default) and Medium, so either weight request
     * resolves to it.
     */
    val medium = FontFamily(
        Font(R.font.clanpro_medium),
        Font(R.font.clanpro_medium, FontWeight.Medium)
    )

    val news = FontFamily(
        Font(R.font.clanpro_news)
    )
}
