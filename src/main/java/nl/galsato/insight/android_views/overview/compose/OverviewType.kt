package nl.galsato.insight.android_views.overview.compose

import androidx.compose.ui.graphics.Brush

/**
 * Sealed contract for overview kinds, each supplying a background brush, icon and title.
 */
sealed interface OverviewType {
    val bg: Brush
    val iconResId: Int
    val title: String
}
