package nl.galsato.seamlysdk.websocket.use_case

/**
 * Returns nothing, so the caller gets no outcome for the text.
 */
fun interface ProcessSingleIncomingMessage {
    /**
     * Can process an incoming json string
     */
    suspend operator fun invoke(text: String)
}
