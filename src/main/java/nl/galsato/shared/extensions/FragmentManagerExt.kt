package nl.galsato.shared.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Extension property for a [FragmentManager] to retrieve the current visible [Fragment] being displayed
 * by the FragmentManager.
 *
 * @return The [Fragment] that is currently visible according to this [FragmentManager].
 */
val FragmentManager.visibleFragment: Fragment?
    get() = fragments.find { it.isVisible }
