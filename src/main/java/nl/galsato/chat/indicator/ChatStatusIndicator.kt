/*
 * Models a chat status as a sealed hierarchy in which each subclass carries a color, title,
 * subtitle, optional avatar URL and unread count. The companion factories pick the theme color for
 * each state, so callers pass only text, avatar and count.
 */
package nl.galsato.chat.indicator

import androidx.compose.ui.graphics.Color
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.positive
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.warning

sealed class ChatStatusIndicator(
    val color: Color,
    val title: String,
    val subTitle: String,
    val avatarUrl : String? = null,
    val unreadCount : Int = 0
) {
    companion object {
        /**
         * Gives a blank title and subtitle with no avatar or unread count, for when no chat status
         * should be shown.
         */
        fun none() : None {
            return None(Color.snow,"","")
        }
        fun noStatus(title: String, subtitle: String, unreadCount: Int = 0) : NoStatus {
            return NoStatus(title,subtitle,unreadCount)
        }
        fun pending(title: String, subtitle: String, avatarUrl : String? = null, unreadCount: Int = 0) : Pending {
            return Pending(Color.ash,title,subtitle,avatarUrl,unreadCount)
        }
        fun online(title: String, subtitle: String, avatarUrl : String? = null, unreadCount: Int = 0) : Online {
            return Online(Color.positive,title,subtitle,avatarUrl,unreadCount)
        }
        fun offline(title: String, subtitle: String, avatarUrl : String? = null, unreadCount: Int = 0) : Offline {
            return Offline(Color.warning,title,subtitle,avatarUrl,unreadCount)
        }
    }
}
