/*
 * Stores the caller's link callback module-wide, then starts the chat activity with an intent
 * built for the chosen entrance.
 */
package nl.galsato.chat_presentation

import android.content.Context
import nl.galsato.chat_presentation.chat.ChatActivity

/**
 * Interface to the chat module
 */
object ChatModule {

    /**
     * Overwritten on every startChat call, so only the latest caller's listener is kept.
     */
    internal var linkListener: ((String) -> Unit)? = null

    fun startChat(
        context: Context,
        entrance: ChatEntrance,
        linkListener: (String) -> Unit,
    ) {
        ChatModule.linkListener = linkListener
        context.startActivity(ChatActivity.getStartIntent(context, entrance))
    }
}
