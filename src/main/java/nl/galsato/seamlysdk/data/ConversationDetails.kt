/*
 * Builds a ConversationObject from a conversation response's link href and access token.
 */
package nl.galsato.seamlysdk.data

import nl.galsato.seamlysdk.api.models.ConversationResponse

internal fun ConversationResponse.toConversationObject(): ConversationObject{
    return ConversationObject(    links.conversation.href,
        conversation.accessToken,)
}
