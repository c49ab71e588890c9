/*
 * Routes each outgoing chat action to the sender that handles it. Most actions are turned into an
 * outgoing message and passed to the constructor-given SendAction. Read receipts and typing state
 * go to their own use cases instead. invoke reports success once the chosen branch returns,
 * without looking at what the sender did.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation

import kotlin.Result
import nl.galsato.seamlysdk.success
import nl.galsato.seamlysdk.model.action.ChatAction
import nl.galsato.seamlysdk.model.action.DetachService
import nl.galsato.seamlysdk.model.action.DismissResumeConversation
import nl.galsato.seamlysdk.model.action.DismissTranslation
import nl.galsato.seamlysdk.model.action.InteractivityUpdate
import nl.galsato.seamlysdk.model.action.LinkClicked
import nl.galsato.seamlysdk.model.action.MessagesRead
import nl.galsato.seamlysdk.model.action.PickChoice
import nl.galsato.seamlysdk.model.action.PickCustomFaqItem
import nl.galsato.seamlysdk.model.action.SendTranscript
import nl.galsato.seamlysdk.model.action.SetTopic
import nl.galsato.seamlysdk.model.action.UserIsTyping
import nl.galsato.seamlysdk.model.action.getOutgoingMessage
import nl.galsato.seamlysdk.websocket.use_case.ProcessOutgoingAction
import nl.galsato.seamlysdk.websocket.use_case.SendAction
import nl.galsato.seamlysdk.websocket.use_case.SendMessagesRead
import nl.galsato.seamlysdk.websocket.use_case.SendUserTyping
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessOutgoingActionImpl(private val sendAction: SendAction): ProcessOutgoingAction,
    KoinComponent {
    /**
     * These two are resolved lazily from Koin on first use, while sendAction arrives through the
     * constructor.
     */
    private val sendUserTyping: SendUserTyping by inject()
    private val sendMessagesRead: SendMessagesRead by inject()

    override suspend fun invoke(action: ChatAction): Result<Unit> {
        when (action) {
            is PickCustomFaqItem -> sendAction.invoke(action.getOutgoingMessage())
            // This branch and the next three match by equality with a single value rather than by
            // type, so getOutgoingMessage is called on that value directly.
            DetachService -> sendAction.invoke(DetachService.getOutgoingMessage())
            DismissResumeConversation -> sendAction.invoke(DismissResumeConversation.getOutgoingMessage())
            DismissTranslation -> sendAction.invoke(DismissTranslation.getOutgoingMessage())
            InteractivityUpdate -> sendAction.invoke(InteractivityUpdate.getOutgoingMessage())
            is LinkClicked -> sendAction.invoke(action.getOutgoingMessage())
            is PickChoice -> sendAction.invoke(action.getOutgoingMessage())
            is MessagesRead -> sendMessagesRead.invoke(action.messageIds)
            is SendTranscript -> sendAction.invoke(action.getOutgoingMessage())
            is SetTopic -> sendAction.invoke(action.getOutgoingMessage())
            is UserIsTyping -> sendUserTyping.invoke(action.currentMessage)
        }
        // An exception thrown by any branch leaves invoke instead of being wrapped in the Result.
        return Result.success()
    }

}
