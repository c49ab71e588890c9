/*
 * Parcelable sealed set of ways to open the chat screen, so the chosen entrance can travel inside
 * an Intent or Bundle.
 */
package nl.galsato.chat_presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ChatEntrance : Parcelable {
    @Parcelize
    data class FromQuestion(val question: String) : ChatEntrance()

    @Parcelize
    data class Event(val startEvent: String, val startEventHandledKey: String?) : ChatEntrance()

    @Parcelize
    object Resume : ChatEntrance()

    @Parcelize
    object StartLiveChat : ChatEntrance()
}
