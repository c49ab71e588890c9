@file:JvmName("DetachServiceKt")

package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionDetachService

/**
 * Builds a new ActionDetachService on each call; no fields are copied.
 */
internal fun DetachService.getOutgoingMessage() = ActionDetachService()
