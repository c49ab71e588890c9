/*
 * Recolours an ImageButton's ripple; a background that is not a RippleDrawable is left alone.
 */
package nl.galsato.shared.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.widget.ImageButton

fun ImageButton.setRippleTint(color: Int) {
    (this.background as? RippleDrawable)?.setColor(ColorStateList.valueOf(color))
}
