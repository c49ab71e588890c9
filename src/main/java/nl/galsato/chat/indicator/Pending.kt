/*
 * Pending status whose color comes from the caller; the pending factory passes the ash color.
 */
package nl.galsato.chat.indicator

import androidx.compose.ui.graphics.Color

class Pending(color: Color, title: String, subTitle: String, avatarUrl: String?, unreadCount: Int = 0) : ChatStatusIndicator(color,title,subTitle,avatarUrl,unreadCount)
