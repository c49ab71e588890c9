/*
 * Declares one suspending operation that takes an action of any type and returns nothing.
 */
package nl.galsato.seamlysdk.websocket.use_case

fun interface SendAction {
    suspend operator fun invoke(action: Any)
}
