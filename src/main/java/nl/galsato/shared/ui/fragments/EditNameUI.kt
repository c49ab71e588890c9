/*
 * Click handler that the layout reaches through binding.ui to save.
 */
package nl.galsato.shared.ui.fragments

import android.view.View

interface EditNameUI {
    fun save(v: View)
}
