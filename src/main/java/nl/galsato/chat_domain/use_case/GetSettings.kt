/*
 * Contract exposing chat settings as an observable Flow of updates.
 */
package nl.galsato.chat_domain.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.chat_domain.model.ChatSettings

interface GetSettings {

    operator fun invoke(): Flow<ChatSettings>
}
