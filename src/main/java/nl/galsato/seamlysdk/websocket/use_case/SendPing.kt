package nl.galsato.seamlysdk.websocket.use_case

/**
 * A false return ends the loop in KeepAliveImpl after one more interval.
 */
fun interface SendPing {
    /**
     * Can send a ping frame to the server
     * @return bool indication whether it was able to send a ping
     */
    suspend operator fun invoke(): Boolean
}
