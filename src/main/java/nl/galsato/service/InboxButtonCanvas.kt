package nl.galsato.service

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import nl.galsato.compose.ui.theme.warning

// Light background circle with a smaller warning-coloured dot in the centre
internal object InboxButtonCanvas : Function1<DrawScope, Unit> {
  public override fun invoke(drawScope: DrawScope) {
    drawScope.drawCircle(Color(4292473855L))
    // The radius is a quarter of the shorter side, half the first circle's default radius; a
    // 100×60 canvas gives 15.
    drawScope.drawCircle(Color.warning, radius = drawScope.size.minDimension / 4.0f)
  }
}
