package nl.galsato.compare.ui

import android.view.View

/**
 * Navigation actions for the compare screens
 */

interface CompareUI {
    /**
     * Each action receives the view that triggered it.
     */
    fun leftPrevious(v: View)
    fun rightNext(v: View)
    fun leftNext(v: View)
    fun rightPrevious(v: View)
}
