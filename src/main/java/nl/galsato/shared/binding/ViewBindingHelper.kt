/*
 * Maps a Boolean android:visibility binding onto the shared setVisibility extension.
 */
package nl.galsato.shared.binding

import android.view.View

import androidx.databinding.BindingAdapter

import nl.galsato.shared.extensions.setVisibility

object ViewBindingHelper {

    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibility(v: View, visible: Boolean) = v.setVisibility(visible)
}
