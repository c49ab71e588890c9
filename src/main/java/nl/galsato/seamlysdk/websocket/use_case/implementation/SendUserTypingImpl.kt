/*
 * Turns keystroke notifications into typing-started and typing-stopped actions. Each call emits
 * the current text into a shared flow, and a collector started eagerly in the given scope handles
 * it with mapLatest, so newer text cancels work still pending for older text. The first text sends
 * the typing action at once, and while typing is marked, later text waits sendTypingDelay first.
 * The stop action follows only once sendStopTypingAfter passes with no newer text.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn

import nl.galsato.seamlysdk.configuration.domain.model.SeamlyConfiguration
import nl.galsato.seamlysdk.websocket.model.outgoing.action.actionUserIsNoLongerTyping
import nl.galsato.seamlysdk.websocket.model.outgoing.action.actionUserIsTyping
import nl.galsato.seamlysdk.websocket.use_case.SendAction
import nl.galsato.seamlysdk.websocket.use_case.SendUserTyping

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class SendUserTypingImpl(
    private val sendAction: SendAction,
    coroutineScope: CoroutineScope
) : SendUserTyping, KoinComponent {
    private var isTyping = false
    private val userIsTypingFlow = MutableSharedFlow<String>()
    private val config: SeamlyConfiguration by inject()

    init {
        userIsTypingFlow
            .mapLatest { currentMessage ->
                if (!isTyping) {
                    isTyping = true
                } else {
                    delay(config.sendTypingDelay)
                }
                sendAction(actionUserIsTyping(currentMessage))
                delay(config.sendStopTypingAfter)
                sendAction(actionUserIsNoLongerTyping())
                // Reached only when no newer text cancelled this block, so the next text is sent
                // at once again.
                isTyping = false
            }
            .shareIn(coroutineScope, SharingStarted.Eagerly)
    }

    override suspend operator fun invoke(currentMessage: String) {
        userIsTypingFlow.emit(currentMessage)
    }
}
