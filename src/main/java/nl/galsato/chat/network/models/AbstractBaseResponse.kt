/*
 * Shared envelope for assistant replies, with a result typed per endpoint.
 */
package nl.galsato.chat.network.models

open class AbstractBaseResponse<T>(
	val sessionId: String,
	val interactionId: String,
	val culture: String,
	val result: T,
)
