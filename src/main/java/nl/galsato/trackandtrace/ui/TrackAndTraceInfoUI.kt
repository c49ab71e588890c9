/*
 * Declares the click callback that the info layout binds to go.
 */
package nl.galsato.trackandtrace.ui

import android.view.View

interface TrackAndTraceInfoUI {
    fun go(v: View)
}
