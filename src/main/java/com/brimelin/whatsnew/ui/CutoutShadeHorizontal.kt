/*
 * Fills the whole drawing area with a left-to-right gradient that fades from transparent into the
 * theme's snow32 colour.
 */
package com.brimelin.whatsnew.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import nl.galsato.compose.ui.theme.snow32

private object CutoutShadeHorizontal : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(brush = Brush.horizontalGradient(listOf(Color.Transparent, Color.snow32)))
    }
}
