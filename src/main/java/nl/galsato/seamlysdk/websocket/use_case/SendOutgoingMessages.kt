/*
 * Declares one suspending operation, without arguments, whose outcome is a Result of Any.
 */
package nl.galsato.seamlysdk.websocket.use_case

fun interface SendOutgoingMessages {
    suspend operator fun invoke(): Result<Any>
}
