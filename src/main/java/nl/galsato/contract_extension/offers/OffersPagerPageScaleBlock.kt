/*
 * Computes a scale for one pager page from the pager's scroll position and writes it to both axes
 * of the graphics layer.
 */
package nl.galsato.contract_extension.offers

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.abs

// Shrinks a page as it moves away from the current pager position.
internal class OffersPagerPageScaleBlock(
    private val pagerState: PagerState,
    private val page: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val pageOffset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
        // Example: currentPage 2, fraction 0.3, page 3 gives offset -0.7, fraction 0.3, scale
        // 0.965; one page or more away stays 0.95.
        val scale = lerp(
            start = 0.95f,
            stop = 1f,
            fraction = 1f - abs(pageOffset).coerceIn(0f, 1f)
        )

        scope.scaleX = scale
        scope.scaleY = scale
    }
}
