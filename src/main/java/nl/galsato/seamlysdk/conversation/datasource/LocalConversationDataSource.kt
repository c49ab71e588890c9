package nl.galsato.seamlysdk.conversation.datasource

import nl.galsato.seamlysdk.data.ConversationObject

/**
 * Models the data source which can be used to store information
 * for conversation on the device such that when the user comes
 * back, the existing conversation can be resumed.
 *
 * Unfinished conversations should always be preserved. On successful
 * completion of the session the data source information must be
 * discarded.
 *
 * Implementations of this data source must be such that the
 * data is only kept in the device and must never be stored in any
 * external storages.
 *
 * Warning: Overwriting or modification of this interface is prohibited
 */
interface LocalConversationDataSource {

    /**
     * A method that should return the locally stored conversation details in a
     * [ConversationObject] format. This should return `null` when there are no
     * conversations currently stored.
     */
    suspend fun getConversation(): ConversationObject?

    /**
     * A method that takes in details of the conversation occurring between
     * the client and the user
     */
    suspend fun storeConversation(details: ConversationObject)

    /**
     * This method is called only after the user has successfully finished the
     * conversation with the client. Discard all session information. The data
     * must be cleared such that no stored data from the conversation remains.
     */
    suspend fun discardConversation()

}
