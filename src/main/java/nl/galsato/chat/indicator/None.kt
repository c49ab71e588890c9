/*
 * Status that takes its color from the caller and never has an avatar or unread count.
 */
package nl.galsato.chat.indicator

import androidx.compose.ui.graphics.Color

class None(color: Color, title: String, subTitle: String) : ChatStatusIndicator(color,title,subTitle)
