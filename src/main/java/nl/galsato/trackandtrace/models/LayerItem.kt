/*
 * Places one item type at an x position, with an optional y position.
 */
package nl.galsato.trackandtrace.models

import android.view.View

data class LayerItem(
    val type: LayerItemType,
    val positionX: Int,
    val positionY: Int? = null
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var referenceView: View? = null
}
