/*
 * Contract exposing the user's email address as a Flow of strings.
 */
package nl.galsato.chat_domain.use_case

import kotlinx.coroutines.flow.Flow

interface GetUserEmailAddress {

    operator fun invoke(): Flow<String>
}
