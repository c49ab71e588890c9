/*
 * Supplies the gas variant of OverviewType, with a gas gradient background, a "Gas" title and a
 * flame icon.
 */
package nl.galsato.insight.android_views.overview.compose

import androidx.compose.ui.graphics.Brush
import nl.galsato.R
import nl.galsato.compose.ui.theme.Gradients

object Gas : OverviewType {
    override val bg: Brush get() = Gradients.gasGradient
    override val title: String = "Gas"
    override val iconResId: Int = R.drawable.ic_flame
}
