/*
 * Online status whose color comes from the caller; the online factory passes the positive color.
 */
package nl.galsato.chat.indicator

import androidx.compose.ui.graphics.Color

class Online(color: Color, title: String, subTitle: String, avatarUrl: String?, unreadCount: Int = 0) : ChatStatusIndicator(color,title,subTitle,avatarUrl,unreadCount)
