package nl.galsato.seamlysdk.websocket.use_case

/**
 * The success value is typed Any, so it has no fixed shape.
 */
fun interface ProcessIncomingMessages {
    /**
     * Can process incoming messages from a websocket connection
     */
    suspend operator fun invoke(): Result<Any>
}
