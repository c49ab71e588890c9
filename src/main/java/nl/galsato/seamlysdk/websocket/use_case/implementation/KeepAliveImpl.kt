package nl.galsato.seamlysdk.websocket.use_case.implementation

import kotlinx.coroutines.delay
import nl.galsato.seamlysdk.websocket.use_case.KeepAlive
import nl.galsato.seamlysdk.websocket.use_case.SendPing
import kotlin.time.Duration.Companion.seconds

/**
 * Pings every intervalInSeconds seconds, 60 by default, until a ping returns false or throws.
 */
class KeepAliveImpl(
    private val intervalInSeconds: Int = 60,
    private val sendPing: SendPing,
) : KeepAlive {
    /**
     * With 60 seconds, pings go out at 0, 60 and 120 seconds; if the third fails, this returns
     * near 180 seconds.
     */
    override suspend operator fun invoke() {
        try {
            // The interval is awaited after every ping, also after a failed one
            do {
                val isSent = sendPing.invoke()
                delay(intervalInSeconds.seconds)
            } while (isSent)
        } catch (ignore: Exception) {
            // Any failure stops the pinging
        }

        println("Sending pings ended")
    }
}
