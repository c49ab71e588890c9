/*
 * Singleton overview kind whose getters, on each read, return the shared power gradient, a literal
 * title and a bolt drawable resource id.
 */
package nl.galsato.insight.android_views.overview.compose

import androidx.compose.ui.graphics.Brush
import nl.galsato.R
import nl.galsato.compose.ui.theme.Gradients

object Power: OverviewType {
    override val bg: Brush
        get() = Gradients.powerGradient
    override val title: String
        get() = "Stroom"
    override val iconResId: Int
        get() = R.drawable.ic_bolt
}
