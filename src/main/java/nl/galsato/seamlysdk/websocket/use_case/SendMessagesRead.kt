package nl.galsato.seamlysdk.websocket.use_case

/**
 * All ids read so far go to the server in a single call.
 */
fun interface SendMessagesRead {
    /**
     * Will send a message the the server that indicates the user has read the message associated with the [listOfReadMessageIds]
     */
    suspend operator fun invoke(listOfReadMessageIds: List<String>)
}
