/*
 * Exposes the message list as a flow whose emissions may be null.
 */
package nl.galsato.engieplus.domain.smart_charging.messages.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.Message

interface GetMessages {
    operator fun invoke(): Flow<List<Message>?>
}
