package nl.galsato.contact

import androidx.compose.ui.graphics.Brush

/**
 * Optional fields default to null, which marks a tile as not clickable.
 */
data class ContactTileItem(
    val iconId: Int,
    val title: String,
    val subtitle: String,
    val backgroundColor: Brush? = null,
    val onClick: (() -> Unit)? = null,
)
