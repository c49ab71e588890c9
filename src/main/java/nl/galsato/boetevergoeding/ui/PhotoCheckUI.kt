/*
 * Click handlers that the photo check layout binds to.
 */
package nl.galsato.boetevergoeding.ui

import android.view.View

interface PhotoCheckUI {
    fun discard(v: View)
    fun add(v: View)
    fun done(v: View)
}
