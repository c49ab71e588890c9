/*
 * Declares one suspending operation that receives the current message text and returns nothing.
 */
package nl.galsato.seamlysdk.websocket.use_case

fun interface SendUserTyping {
    suspend operator fun invoke(currentMessage: String)
}
