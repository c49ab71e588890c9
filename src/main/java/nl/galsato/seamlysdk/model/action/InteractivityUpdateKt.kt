@file:JvmName("InteractivityUpdateKt")

package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionInteractivityUpdate

/**
 * Builds a new ActionInteractivityUpdate on each call; nothing is copied over.
 */
internal fun InteractivityUpdate.getOutgoingMessage() = ActionInteractivityUpdate()
