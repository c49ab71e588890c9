package nl.galsato.seamlysdk.websocket.use_case

/**
 * Suspends while pinging runs; KeepAliveImpl returns only once pinging stops.
 */
fun interface KeepAlive {
    /**
     * Ping the server
     */
    suspend operator fun invoke()
}
