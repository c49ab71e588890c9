/*
 * A dismissible tip: Tip draws it with a dismiss callback, key identifies it.
 */
package nl.galsato.advice.homeprofile

import androidx.compose.runtime.Composable

interface HomeProfileTip {
    @Composable
    fun Tip(onDismiss: () -> Unit)

    val key: String
}
