package com.brimelin.whatsnew.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brimelin.whatsnew.R

/**
 * Data class containing configuration values for a WhatsNew page.
 * @param gradientStartColor resource id for the background gradient starting color
 * @param gradientEndColor resource id for the background gradient end color
 * @param icon resource id for the page base image
 * @param title resource id for the page title
 * @param description resource id for the page description
 * @param buttonContentColor resource id for the button text color
 * @param buttonContainerColor resource id for the button background color
 * @param buttonText optional: resource id for the button text, default: [R.string.whatsnew_button_text_next]
 * @param buttonAction optional: custom button click action, default: [null]
 * @param showCloseButton optional: show a close button at the bottom of the screen, default: [true]
 */
data class Page (
    @StringRes val title: Int,
    @StringRes val description: Int,
    @ColorRes val gradientStartColor: Int,
    @ColorRes val gradientEndColor: Int,
    @DrawableRes val icon: Int,
    @ColorRes val buttonContentColor: Int,
    @ColorRes val buttonContainerColor: Int,
    @StringRes val buttonText: Int = R.string.whatsnew_button_text_next,
    val buttonAction: (() -> Unit)? = null,
    val showCloseButton: Boolean = true
)
