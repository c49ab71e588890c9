/*
 * Pairs a drawable resource icon and label with an optional click callback, null by default.
 */
package nl.galsato.service

import androidx.annotation.DrawableRes

data class ButtonItem(
    @DrawableRes val icon: Int,
    val text: String,
    val onClick: (() -> Unit)? = null,
)
