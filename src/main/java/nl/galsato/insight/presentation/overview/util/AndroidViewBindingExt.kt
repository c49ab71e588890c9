package nl.galsato.insight.presentation.overview.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.viewbinding.ViewBinding

/**
 * Wraps [androidx.compose.ui.viewinterop.AndroidViewBinding] and applies [clipping]
 * to the parent view group of the binding's root before running [update].
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (LayoutInflater, ViewGroup, Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
    clipping: Boolean = true
) {
    // Clipping is set again on every update pass, before the caller's update runs; if the root's
    // parent is null or not a ViewGroup, clipping is skipped without error.
    AndroidViewBinding(
        factory = factory,
        modifier = modifier,
        update = {
            (this.root.parent as? ViewGroup)?.clipChildren = clipping
            update(this)
        }
    )
}
