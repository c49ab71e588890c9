package nl.galsato.contract_extension.offers

import androidx.compose.ui.graphics.Color

/**
 * The light grey of the thin divider lines between the prices of an offer page.
 */
val PhotonColor = Color(0xFFDDE1E6)
