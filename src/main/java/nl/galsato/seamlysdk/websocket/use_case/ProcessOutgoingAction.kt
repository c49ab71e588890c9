/*
 * Declares one suspending operation that handles a ChatAction and reports its outcome as a Result.
 */
package nl.galsato.seamlysdk.websocket.use_case

import nl.galsato.seamlysdk.model.action.ChatAction

fun interface ProcessOutgoingAction {
    /**
     * Can process [ChatAction]
     */
    suspend operator fun invoke(action: ChatAction): Result<Unit>
}
