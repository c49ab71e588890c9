/*
 * Click contract with one delete action that receives the tapped view.
 */
package nl.galsato.boetevergoeding.ui

import android.view.View

interface PhotoViewUI {
    fun delete(v: View)
}
