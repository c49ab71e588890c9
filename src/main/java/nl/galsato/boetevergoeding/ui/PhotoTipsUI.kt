/*
 * Click contract for the photo tips layout, implemented by PhotoTipsFragment.
 */
package nl.galsato.boetevergoeding.ui

import android.view.View

interface PhotoTipsUI {
    fun takePictures(v: View)
}
