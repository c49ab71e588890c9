package nl.galsato.seekbarplus

import android.graphics.Rect

/**
 * Center around an x/y coordinate
 */
fun Rect.centerAround(centerX: Int, centerY: Int) {
    // Offset shifts rather than sets, so this rect must start at 0,0.
    offset(centerX - width() / 2, centerY - height() / 2)
}
