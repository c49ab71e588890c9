/*
 * Status with title, subtitle and unread count but no avatar, always colored snow.
 */
package nl.galsato.chat.indicator

import androidx.compose.ui.graphics.Color
import nl.galsato.compose.ui.theme.snow

class NoStatus(title: String, subTitle: String, unreadCount: Int = 0) : ChatStatusIndicator(Color.snow,title,subTitle,unreadCount = unreadCount)
