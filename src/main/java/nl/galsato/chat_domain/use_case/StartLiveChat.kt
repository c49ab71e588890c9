/*
 * Contract for a suspending operation that takes no arguments and returns no Result.
 */
package nl.galsato.chat_domain.use_case

interface StartLiveChat {

    suspend operator fun invoke()
}
