/*
 * Models a chat status as a sealed hierarchy whose variants share a title, subtitle, optional
 * avatar URL and unread count, with companion factories that build them. None and NoStatus always
 * pass a null avatar to the base class, and None also fixes the unread count at zero.
 */
package nl.galsato.chat_domain.model

sealed class ChatStatusIndicator(
    val title: String,
    val subTitle: String,
    val avatarUrl: String? = null,
    val unreadCount: Int = 0,
) {

    class None(title: String, subTitle: String) : ChatStatusIndicator(title, subTitle, null, 0)
    class Offline(title: String, subTitle: String, avatarUrl: String?, unreadCount: Int = 0) :
        ChatStatusIndicator(title, subTitle, avatarUrl, unreadCount)

    class Online(title: String, subTitle: String, avatarUrl: String?, unreadCount: Int = 0) :
        ChatStatusIndicator(title, subTitle, avatarUrl, unreadCount)

    class Pending(title: String, subTitle: String, avatarUrl: String?, unreadCount: Int = 0) :
        ChatStatusIndicator(title, subTitle, avatarUrl, unreadCount)

    /**
     * Unlike Offline, Online and Pending, this takes no avatar, so its avatar is always null, but
     * it still keeps an unread count.
     */
    class NoStatus(title: String, subTitle: String, unreadCount: Int = 0) :
        ChatStatusIndicator(title, subTitle, null, unreadCount)

    companion object {
        /**
         * Each call makes a new instance, and these are plain classes, so two results of none()
         * are not equal under ==.
         */
        fun none(): None = None("", "")

        fun noStatus(title: String, subTitle: String, unreadCount: Int = 0): NoStatus =
            NoStatus(title, subTitle, unreadCount)

        fun pending(title: String, subTitle: String, avatarUrl: String? = null, unreadCount: Int = 0) =
            Pending(title, subTitle, avatarUrl, unreadCount)

        fun online(title: String, subTitle: String, avatarUrl: String? = null, unreadCount: Int = 0) =
            Online(title = title, subTitle = subTitle, avatarUrl = avatarUrl, unreadCount = unreadCount)

        fun offline(title: String, subTitle: String, avatarUrl: String? = null, unreadCount: Int = 0) =
            Offline(title = title, subTitle = subTitle, avatarUrl = avatarUrl, unreadCount = unreadCount)
    }
}
