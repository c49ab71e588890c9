/*
 * Exposes one message, looked up by its id, as a flow that may emit null.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.Message

interface GetMessageById {
    operator fun invoke(messageId: String): Flow<Message?>
}
