/*
 * Fills the whole drawing area with a top-to-bottom gradient that fades from transparent into the
 * theme's snow32 colour.
 */
package com.brimelin.whatsnew.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import nl.galsato.compose.ui.theme.snow32

private object CutoutShadeVertical : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(brush = Brush.verticalGradient(listOf(Color.Transparent, Color.snow32)))
    }
}
