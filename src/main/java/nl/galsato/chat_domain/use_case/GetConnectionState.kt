/*
 * Contract exposing the chat connection state as an observable Flow.
 */
package nl.galsato.chat_domain.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.chat_domain.model.ConnectionState

interface GetConnectionState {

    operator fun invoke(): Flow<ConnectionState>
}
