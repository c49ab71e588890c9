/*
 * Declares a suspending action with no input and no result, so it must run inside a coroutine.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

interface DoSmartChargingInitialLoad {
    suspend operator fun invoke()
}
